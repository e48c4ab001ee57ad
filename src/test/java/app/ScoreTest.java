package app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import MelnoVio.Host;
import MelnoVio.MainCanvas;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import org.junit.Test;

// Game Over, Submit Score, the name form; Score lists the five best, highest first
public class ScoreTest {

	private MainCanvas menu;

	@Test
	public void submittedScoresShowInTheirPlace() throws Exception {
		menu = Host.startToMenu();
		submit(500, "Ann", "OK");
		submit(300, "", "OK");
		submit(900, "Bob", "Cancel");
		Host.choose(menu, 3);
		Host.skipAd(menu);
		String scores = Host.paint(menu).texts;
		assertTrue(scores.contains("Ann\n500\nNo Name\n300\n*****"));
		assertFalse(scores.contains("Bob"));
	}

	// a game lost with the score, then the name typed and the command chosen on the form
	private void submit(int score, String name, String command) throws Exception {
		menu.keyPressed(-5);
		MainGameCanvas game = (MainGameCanvas) Host.await(MainGameCanvas.class);
		game.setLife(-1);
		game.checkGameStatus();
		MainGameCanvas.score = score;
		Host.skipAd(game);
		assertTrue(Host.paint(game).texts.contains("Game Over"));
		game.keyPressed(-6);
		Form form = (Form) Host.await(Form.class);
		((TextField) form.get(0)).setString(name);
		Host.command(form, command);
		Host.await(MainCanvas.class);
	}
}

package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import MelnoVio.ApplicationMidlet;
import MelnoVio.Host;
import MelnoVio.MainCanvas;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

// the target score screen, play, pause, Next Level and the snake, each after its full-screen ad
public class GameTest {

	private static MainGameCanvas game;

	@BeforeClass
	public static void newGame() throws Exception {
		Host.startToMenu().keyPressed(-5);
		game = (MainGameCanvas) Host.await(MainGameCanvas.class);
	}

	@Before
	public void play() throws Exception {
		game.resetGame();
		ApplicationMidlet.midlet.callGameCanvas();
		Host.await(MainGameCanvas.class);
		assertTrue(Host.paint(game).texts.contains("Your Target Score Is  350"));
		game.keyPressed(-5);
		assertTrue(Host.paint(game).texts.contains("Level 1"));
	}

	@Test
	public void theLevelLineShowsBelowTheTopBanner() throws Exception {
		Image screen = Image.createImage(176, 220);
		game.paint(screen.getGraphics());
		int[] line = new int[1];    // the white strip under the 44 px banner of the 176x220 screen, below its text
		screen.getRGB(line, 0, 1, 88, 45 + Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL).getHeight(), 1, 1);
		assertEquals(0xffffff, line[0] & 0xffffff);
	}

	@Test
	public void theBasketMovesWithRightAndLeft() throws Exception {
		int x = Basket.basketX;
		game.keyPressed(-4);
		Thread.sleep(500);
		game.keyReleased(-4);
		assertTrue(Basket.basketX > x);
		x = Basket.basketX;
		game.keyPressed(-3);
		Thread.sleep(300);
		game.keyReleased(-3);
		assertTrue(Basket.basketX < x);
	}

	@Test
	public void pauseResumeAndBackToTheMenu() throws Exception {
		Host.touch(game, 1, 110);    // the field's left and right edge
		Host.touch(game, 175, 110);
		assertTrue(Host.paint(game).texts.contains("Level 1"));
		Host.touch(game, 1, 215);    // the Pause image at the bottom left
		Host.skipAd(game);
		assertTrue(Host.paint(game).texts.contains("Pause\nResume"));
		game.keyPressed(-6);
		assertTrue(Host.paint(game).texts.contains("Level 1"));
		game.keyPressed(-7);
		Host.skipAd(game);
		game.keyPressed(-7);
		Host.await(MainCanvas.class);
	}

	@Test
	public void nextLevel() throws Exception {
		MainGameCanvas.score = 350;
		game.checkGameStatus();
		Host.skipAd(game);
		assertTrue(Host.paint(game).texts.contains("Level Completed\nNext Level"));
		game.keyPressed(-6);
		Host.skipAd(game);
		assertTrue(Host.paint(game).texts.contains("Your Target Score Is  1000"));
	}

	@Test
	public void theSnakeBreaksTheEggsThenResume() throws Exception {
		game.genrateSnake(Basket.basketX, 0);
		for (int i = 0; i < 100 && Host.paint(game).texts.contains("Level 1"); i++) {
			Thread.sleep(100);
		}
		Host.skipAd(game);
		String broken = Host.paint(game).texts;
		assertTrue(broken.contains("Resume"));
		assertFalse(broken.contains("Pause"));
		game.keyPressed(-6);
		assertTrue(Host.paint(game).texts.contains("Level 1"));
	}
}

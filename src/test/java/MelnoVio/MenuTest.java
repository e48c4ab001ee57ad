package MelnoVio;

import app.MainGameCanvas;

import org.junit.Test;

// job 2: up/down move the selection, touching an item selects it, touching the selected item opens it
public class MenuTest {

	@Test
	public void touchAndKeysMoveTheSelection() throws Exception {
		MainCanvas menu = Host.startToMenu();
		Host.touch(menu, 88, 86);    // Help's button on the 176x220 screen
		menu.keyPressed(-1);
		menu.keyPressed(-1);
		menu.keyPressed(-2);
		menu.keyPressed(-1);
		Host.touch(menu, 88, 32);    // New Game's button
		Host.await(MainGameCanvas.class);
	}
}

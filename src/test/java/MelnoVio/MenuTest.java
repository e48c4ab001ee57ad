package MelnoVio;

import app.MainGameCanvas;

import org.junit.Test;

// up/down move the selection, touching an item selects it, touching the selected item opens it
public class MenuTest {

	@Test
	public void touchAndKeysMoveTheSelection() throws Exception {
		MainCanvas menu = Host.startToMenu();
		Host.touch(menu, 88, 100);    // the lower half of Help's button (83 to 105 on the 176x220 screen)
		menu.keyPressed(-1);
		menu.keyPressed(-1);
		menu.keyPressed(-2);
		menu.keyPressed(-1);
		Host.touch(menu, 88, 48);    // the lower half of New Game's button (29 to 51)
		Host.await(MainGameCanvas.class);
	}
}

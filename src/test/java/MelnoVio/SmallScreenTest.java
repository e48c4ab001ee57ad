package MelnoVio;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.Basket;
import app.MainGameCanvas;

import org.junit.Test;

// on a screen 128 px wide: the game with its keypad, and Help wrapped in a text box that scrolls a row at a time
public class SmallScreenTest {

	@Test
	public void helpScrollsWithUpAndDown() throws Exception {
		MainCanvas menu = Host.startToMenu("--resizableDevice", "128", "160");
		Host.choose(menu, 2);
		Host.skipAd(menu);
		String help = Host.paint(menu).texts;
		assertTrue(help.startsWith("Move the Basket\nby navigation\n"));
		assertFalse(help.contains("greater score"));
		menu.keyPressed(-2);
		assertTrue(Host.paint(menu).texts.startsWith("by navigation\n"));
		menu.keyPressed(-1);
		assertTrue(Host.paint(menu).texts.startsWith("Move the Basket\n"));
	}

	@Test
	public void theGameShowsItsKeypadAndTheBasketAtTheBottom() throws Exception {
		Host.startToMenu("--resizableDevice", "128", "160").keyPressed(-5);
		MainGameCanvas game = (MainGameCanvas) Host.await(MainGameCanvas.class);
		game.keyPressed(-5);
		assertTrue(Host.paint(game).texts.contains("Level 1"));
		assertTrue(Basket.basketY > 80);
	}
}

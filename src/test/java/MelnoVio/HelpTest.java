package MelnoVio;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

// with keys alone: Help's full-screen ad, its Skip after 3 s, the text, back to the menu
public class HelpTest {

	@Test
	public void helpThroughItsAdAndBack() throws Exception {
		MainCanvas menu = Host.startToMenu();
		Host.choose(menu, 2);
		menu.keyPressed(-4);
		assertFalse(Host.paint(menu).texts.contains("Move the Basket"));
		Host.skipAd(menu);
		String help = Host.paint(menu).texts;
		assertTrue(help.contains("Move the Basket by navigation"));
		assertFalse(help.contains("New Game"));
		menu.keyPressed(-7);
		assertTrue(Host.paint(menu).texts.contains("New Game"));
	}
}

package MelnoVio;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

// select opens a chosen banner's URL; by touch the skip image leads on, and the back image returns
public class AdsTest {

	@Test
	public void bannerAndTouchSkip() throws Exception {
		MainCanvas menu = Host.startToMenu();
		Thread.sleep(500);
		menu.keyPressed(-1);
		menu.keyPressed(-5);
		Host.opened("http://localhost:8765/onoff?appId=1001");

		Host.touch(menu, 88, 59);    // Disclaimer's button on the 176x220 screen: selects it
		Host.touch(menu, 88, 59);    // and opens it
		assertFalse(Host.paint(menu).texts.contains("Brightleaf"));
		Host.touch(menu, 149, 26);   // the skip image at the top right
		assertTrue(Host.paint(menu).texts.contains("Brightleaf Games."));
		Host.touch(menu, 170, 215);  // the back image at the bottom right
		assertTrue(Host.paint(menu).texts.contains("New Game"));
	}
}

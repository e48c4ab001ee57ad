package MelnoVio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

// with IOF "No" the ads are on, the loading screen waits for a key, then the menu shows
public class StartTest {

	@Test
	public void loadingScreenThenAKeyThenTheMenu() throws Exception {
		Host.start("No");
		LoadingCanvas loading = (LoadingCanvas) Host.await(LoadingCanvas.class);
		assertEquals("Yes", Configuration.Get("CheckADD"));
		Thread.sleep(4000);
		assertTrue(Host.paint(loading).texts.contains("Press Any Key"));
		assertTrue(Host.current() == loading);
		MainCanvas menu = Host.pressAnyKey();
		assertTrue(Host.paint(menu).texts.contains("New Game\nDisclaimer\nHelp\nScore\nAbout\nExit"));
	}
}

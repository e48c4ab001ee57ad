package MelnoVio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

// job 1 with no on/off server: the ads stay off, the loading screen waits for a key
public class NoServerStartTest {

	@Test
	public void noServerLeavesTheAdsOff() throws Exception {
		Host.start("Yes");
		LoadingCanvas loading = (LoadingCanvas) Host.await(LoadingCanvas.class);
		Thread.sleep(4000);
		assertTrue(Host.current() == loading);
		Host.pressAnyKey();
		assertEquals("", ApplicationMidlet.isRFWP);
		assertEquals("", Configuration.Get("CheckADD"));
	}
}

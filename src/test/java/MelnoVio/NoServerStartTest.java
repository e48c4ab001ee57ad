package MelnoVio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

// the start with no on/off server, or one that says nothing: the ads stay off, the loading screen waits for a key
public class NoServerStartTest {

	@Test
	public void noServerLeavesTheAdsOff() throws Exception {
		Host.start("Yes");
		LoadingCanvas loading = (LoadingCanvas) Host.await(LoadingCanvas.class);
		Thread.sleep(4000);
		assertTrue(Host.current() == loading);
		Host.pressAnyKey();
		assertEquals("", ApplicationMidlet.adsOnOff);
		assertEquals("", Configuration.Get("CheckADD"));
	}

	@Test(timeout = 20000)
	public void theStartReturnsWhileTheServerIsSilent() throws Exception {
		ServerSocket server = new ServerSocket(8765);
		try {
			Host.start("Yes");    // the server has not answered yet
			Socket asked = server.accept();
			Host.await(LoadingCanvas.class);
			asked.close();
		} finally {
			server.close();
		}
		Host.pressAnyKey();
	}
}

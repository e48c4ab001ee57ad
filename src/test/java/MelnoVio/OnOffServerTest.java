package MelnoVio;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.net.Socket;
import java.nio.file.Files;

import org.junit.Test;

// the start against the on/off stand-in: "Yes" switches the ads on for good
public class OnOffServerTest {

	@Test
	public void yesShowsTheMenuWithoutAKeyAndIsRemembered() throws Exception {
		System.setProperty("user.home", Files.createTempDirectory("home").toString());
		File log = File.createTempFile("onoff", ".log");
		String java = System.getProperty("java.home") + "/bin/java";
		Process server = new ProcessBuilder(java, "stubs/OnOffServer.java", "8765", "Yes").redirectOutput(log).start();
		try {
			for (int i = 0; i < 100 && !listening(); i++) {
				Thread.sleep(100);
			}
			Host.start("Yes", "--rms", "file");
			Host.await(MainCanvas.class);
			assertEquals("Yes", ApplicationMidlet.adsOnOff);

			Host.start("Yes", "--rms", "file");
			Host.pressAnyKey();
			assertEquals("Yes", ApplicationMidlet.adsOnOff);
			assertEquals(1, new String(Files.readAllBytes(log.toPath())).split("POST").length - 1);
		} finally {
			server.destroy();
		}
	}

	private static boolean listening() {
		try {
			new Socket("localhost", 8765).close();
			return true;
		} catch (Exception e) {
			return false;
		}
	}
}

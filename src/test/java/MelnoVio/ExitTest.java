package MelnoVio;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.microemu.MIDletBridge;

// Exit ends the MIDlet (after the end ad, as the ads are on)
public class ExitTest {

	@Test
	public void exitEndsTheMidlet() throws Exception {
		MainCanvas menu = Host.startToMenu();
		assertNotNull(MIDletBridge.getMIDletContext(ApplicationMidlet.midlet));
		Host.choose(menu, 5);
		assertNull(MIDletBridge.getMIDletContext(ApplicationMidlet.midlet));
	}
}

package MelnoVio;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

// About shows the JAD's name, version and vendor; Privacy Policy opens the policy URL
public class AboutTest {

	@Test
	public void aboutAndPrivacyPolicy() throws Exception {
		MainCanvas menu = Host.startToMenu();
		Host.choose(menu, 4);
		Host.skipAd(menu);
		assertTrue(Host.paint(menu).texts.contains("MelnoVio\nVersion 1.0.0\nDeveloped By\nBrightleaf Games\n"));
		menu.keyPressed(-6);
		Host.opened("http://publisher.example/privacypolicy.html");
	}
}

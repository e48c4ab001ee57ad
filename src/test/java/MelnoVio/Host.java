package MelnoVio;

import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.microemu.app.Headless;
import org.microemu.device.j2se.J2SEDisplayGraphics;

// starts the MIDlet through MicroEmulator as a user's start does, and records what a canvas paints
public class Host extends J2SEDisplayGraphics {

	// the built JAD with IOF set, on a record store of the given kind (memory or file)
	public static void start(String iof, String rms) throws Exception {
		String jad = new String(Files.readAllBytes(Paths.get("target/melnovio.jad")), "UTF-8");
		Path file = Files.createTempFile("melnovio", ".jad");
		Files.write(file, jad.replaceAll("IOF: .*", "IOF: " + iof).getBytes("UTF-8"));
		Headless.main(new String[] {"--usesystemclassloader", "--rms", rms, "MelnoVio.ApplicationMidlet", "--propertiesjad", file.toString()});
	}

	public static Displayable current() {
		return ApplicationMidlet.display == null ? null : ApplicationMidlet.display.getCurrent();
	}

	// waits up to 10 s for a screen of the class
	public static Displayable await(Class screen) throws InterruptedException {
		for (int i = 0; i < 100 && !screen.isInstance(current()); i++) {
			Thread.sleep(100);
		}
		assertTrue("showing " + current(), screen.isInstance(current()));
		return current();
	}

	// presses a key on the loading screen until the menu shows
	public static MainCanvas pressAnyKey() throws InterruptedException {
		LoadingCanvas loading = (LoadingCanvas) await(LoadingCanvas.class);
		for (int i = 0; i < 50 && current() == loading; i++) {
			loading.keyPressed(-5);
			Thread.sleep(200);
		}
		return (MainCanvas) await(MainCanvas.class);
	}

	// the menu, with the ads on (IOF "No")
	public static MainCanvas startToMenu() throws Exception {
		start("No", "memory");
		return pressAnyKey();
	}

	public String texts = "";
	public int images = 0;

	private Host() {
		super(new BufferedImage(240, 320, BufferedImage.TYPE_INT_ARGB).createGraphics(), null);
	}

	public void drawString(String text, int x, int y, int anchor) {
		texts += text + "\n";
	}

	public void drawImage(Image image, int x, int y, int anchor) {
		images++;
	}

	public static Host paint(Canvas canvas) throws Exception {
		Host g = new Host();
		Method paint = Canvas.class.getDeclaredMethod("paint", Graphics.class);
		paint.setAccessible(true);
		paint.invoke(canvas, g);
		return g;
	}
}

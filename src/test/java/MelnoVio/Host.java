package MelnoVio;

import static org.junit.Assert.assertTrue;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.microemu.app.Headless;
import org.microemu.device.j2se.J2SEDisplayGraphics;

// starts the MIDlet through MicroEmulator as a user's start does, and records what a canvas paints
public class Host extends J2SEDisplayGraphics {

	// what the host prints (the URLs the MIDlet asks it to open among it)
	public static final ByteArrayOutputStream printed = new ByteArrayOutputStream();

	static {
		final PrintStream console = System.out;
		System.setOut(new PrintStream(new OutputStream() {
			public void write(int b) {
				printed.write(b);
				console.write(b);
			}
		}, true));
	}

	// the built JAD with IOF set; options such as --rms file go to MicroEmulator
	public static void start(String iof, String... options) throws Exception {
		String jad = new String(Files.readAllBytes(Paths.get("target/melnovio.jad")), "UTF-8");
		Path file = Files.createTempFile("melnovio", ".jad");
		Files.write(file, jad.replaceAll("IOF: .*", "IOF: " + iof).getBytes("UTF-8"));
		Vector args = new Vector();
		args.addElement("--usesystemclassloader");
		for (int i = 0; i < options.length; i++) {
			args.addElement(options[i]);
		}
		args.addElement("MelnoVio.ApplicationMidlet");
		args.addElement("--propertiesjad");
		args.addElement(file.toString());
		Headless.main((String[]) args.toArray(new String[0]));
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
	public static MainCanvas pressAnyKey() throws Exception {
		LoadingCanvas loading = (LoadingCanvas) await(LoadingCanvas.class);
		for (int i = 0; i < 50 && current() == loading; i++) {
			loading.keyPressed(-5);
			Thread.sleep(200);
		}
		return (MainCanvas) await(MainCanvas.class);
	}

	// the menu, with the ads on (IOF "No")
	public static MainCanvas startToMenu(String... options) throws Exception {
		start("No", options);
		return pressAnyKey();
	}

	// moves down to the menu's item and selects it
	public static void choose(MainCanvas menu, int item) {
		for (int i = 0; i < item; i++) {
			menu.keyPressed(-2);
		}
		menu.keyPressed(-5);
	}

	// waits up to 5 s for the host to be asked to open the URL
	public static void opened(String url) throws InterruptedException {
		String request = "device handle the following URL: " + url;
		for (int i = 0; i < 50 && !printed.toString().contains(request); i++) {
			Thread.sleep(100);
		}
		assertTrue(printed.toString().contains(request));
	}

	public static void key(Canvas canvas, int keyCode) throws Exception {
		call(canvas, "keyPressed", new Class[] {int.class}, new Object[] {keyCode});
	}

	public static void touch(Canvas canvas, int x, int y) throws Exception {
		call(canvas, "pointerPressed", new Class[] {int.class, int.class}, new Object[] {x, y});
	}

	// the full-screen ad shows Skip after 3 s: right moves to it, select chooses it
	public static void skipAd(Canvas canvas) throws Exception {
		paint(canvas);
		Thread.sleep(3500);
		key(canvas, -4);
		call(canvas, "keyReleased", new Class[] {int.class}, new Object[] {-4});    // else the game's basket keeps moving right
		key(canvas, -5);
	}

	// chooses a command of a form as its soft key does
	public static void command(Displayable form, String label) throws Exception {
		Vector commands = (Vector) call(form, "getCommands", new Class[0], new Object[0]);
		CommandListener listener = (CommandListener) call(form, "getCommandListener", new Class[0], new Object[0]);
		for (int i = 0; i < commands.size(); i++) {
			Command command = (Command) commands.elementAt(i);
			if (command.getLabel().equals(label)) {
				listener.commandAction(command, form);
			}
		}
	}

	public static Host paint(Canvas canvas) throws Exception {
		Graphics2D awt = new BufferedImage(240, 320, BufferedImage.TYPE_INT_ARGB).createGraphics();
		awt.setClip(0, 0, 240, 320);
		Host g = new Host(awt);
		call(canvas, "paint", new Class[] {Graphics.class}, new Object[] {g});
		return g;
	}

	private static Object call(Displayable screen, String name, Class[] types, Object[] args) throws Exception {
		Class type = screen instanceof Canvas ? Canvas.class : Displayable.class;
		Method method = type.getDeclaredMethod(name, types);
		method.setAccessible(true);
		return method.invoke(screen, args);
	}

	public String texts = "";

	private Host(Graphics2D awt) {
		super(awt, null);
	}

	public void drawString(String text, int x, int y, int anchor) {
		texts += text + "\n";
	}
}

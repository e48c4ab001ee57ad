/*
 * Splash and waiting screen: shows a scaled background with a name image and repaints every 500 ms
 * from a Timer. Once enough paints have passed and pressAnyKey is true, it shows a prompt and
 * hands over to the main canvas on any key or touch. ApplicationMidlet's worker thread may set
 * pressAnyKey later. The constructor also publishes the screen size to Constants.
 */
package MelnoVio;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;


public class LoadingCanvas extends Canvas {

	private int canvasHeight;
	private int canvasWidth;
	private Timer timer;
	private Image mainImage;
	private Image nameImage;
	private ApplicationMidlet midlet;
	private Font font = Font.getFont(Font.FACE_SYSTEM,
			Font.STYLE_PLAIN, Font.SIZE_SMALL);
	private int paintCount = 0;
	public boolean pressAnyKey = false;

	public LoadingCanvas(ApplicationMidlet midlet, boolean pressAnyKey) {
		setFullScreenMode(true);
		this.pressAnyKey = pressAnyKey;
		this.midlet = midlet;
		canvasHeight = getHeight();
		canvasWidth = getWidth();
		try {
			// Only the background is fitted to screens other than 240x320. If main.png fails to
			// load, mainImage stays null and paint draws only the fill.
			mainImage = Image.createImage("/main.png");
			nameImage = Image.createImage("/Name.png");
			if (canvasHeight != 320 || canvasWidth != 240) {System.out.println("scale image");
				mainImage = CommanFunctions.scale(mainImage, canvasWidth,
						canvasHeight);
			}
		} catch (Exception e) {
		}
		Constants.CANVAS_WIDTH = canvasWidth;
		Constants.CANVAS_HEIGHT = canvasHeight;
		startTimerTask();
	}

	/**
	 * If this runs before the image is loaded, scale catches the failure on null and returns null.
	 */
	protected void sizeChanged(int w, int h) {
		canvasHeight = h;
		canvasWidth = w;
		mainImage = CommanFunctions.scale(mainImage, w, h);
	}


	public void paint(Graphics g) {
		g.setFont(font);
		paintCount++;
		g.setColor(16777215);
		g.fillRect(0, 0, canvasWidth, canvasHeight);
		if (mainImage != null) {
			g.drawImage(mainImage, canvasWidth / 2, canvasHeight / 2,
					Graphics.HCENTER | Graphics.VCENTER);
			g.drawImage(nameImage, canvasWidth / 2, canvasHeight / 4,
					Graphics.HCENTER | Graphics.VCENTER);
		}
		// paintCount above 5 means six paints, about three seconds of ticks, before the prompt.
		// With a 12-pixel font on a wide screen, the bar starts 32 pixels above the bottom and the
		// text starts 22 pixels above it.
		if (pressAnyKey && paintCount > 5) {
			if (canvasWidth > 128) {
				g.setColor(0);
				g.fillRect(0, canvasHeight - (font.getHeight() + 20),
						canvasWidth, font.getHeight() + 20);
				g.setColor(16777215);
				g.drawString("Press Any Key/Touch Screen", canvasWidth / 2,
						canvasHeight - (font.getHeight() + 10),
						Graphics.TOP | Graphics.HCENTER);
			} else {
				g.setColor(0);
				g.fillRect(0, canvasHeight - (font.getHeight() + 5),
						canvasWidth, font.getHeight() + 5);
				g.setColor(16777215);
				g.drawString("Press Any Key", canvasWidth / 2, canvasHeight
						- (font.getHeight() + 8), Graphics.TOP
						| Graphics.HCENTER);
			}
		}
	}

	// repaints the canvas every 500 ms
	private void startTimerTask() {
		if (timer == null) {
			timer = new Timer();
			timer.schedule(new TimerTask() {
				public void run() {
					mypaint();
				}
			}, 0L, 500L);
		}
	}

	/**
	 * Once the delay has passed, touch sets MainCanvas.isTouchEnable even while the prompt is off.
	 */
	protected void pointerPressed(int x, int y) {
		if (paintCount > 5) {
			MainCanvas.isTouchEnable = true;
			if (pressAnyKey) {
				midlet.callMainCanvas();
			}
		}
	}

	protected void pointerReleased(int x, int y) {
		if (paintCount > 5) {
			MainCanvas.isTouchEnable = true;
			if (pressAnyKey) {
				midlet.callMainCanvas();
			}
		}
	}

	protected void pointerDragged(int x, int y) {
		if (paintCount > 5) {
			MainCanvas.isTouchEnable = true;
			if (pressAnyKey) {
				midlet.callMainCanvas();
			}
		}
	}

	/**
	 * Keys hand over but do not set the touch flag.
	 */
	protected void keyPressed(int keyCode) {
		if (paintCount > 5 && pressAnyKey) {
			midlet.callMainCanvas();
		}
	}

	/**
	 * serviceRepaints makes the paint finish before the timer tick returns.
	 */
	public void mypaint() {
		repaint();
		serviceRepaints();
	}
}

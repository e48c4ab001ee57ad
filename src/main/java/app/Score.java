/*
 * Full-screen high-score canvas. paint fills the background, draws a title bar and a footer bar,
 * and lists RMS.USERNAMES left-aligned beside RMS.SCORES right-aligned, so RMS.readScore must fill
 * those arrays before this canvas is painted. Key code -7 returns to the main canvas.
 */
package app;

import MelnoVio.ApplicationMidlet;
import MelnoVio.CommanFunctions;
import MelnoVio.Constants;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class Score extends Canvas {
	private int width, height;
	private final Font  textFont, titleFont;
	public Score() {
		setFullScreenMode(true);
		textFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
		titleFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL);
		// The size is read once, after full-screen mode is set, and reused by every paint.
		width = this.getWidth();
		height = this.getHeight();
	}

	public void paint(Graphics g) {
		g.setColor(255, 255, 255);
		g.fillRect(0, 0, width, height);
		g.setColor(51, 51, 70);
		g.fillRect(0, 0, width,titleFont.getHeight());
		g.setColor(255, 255, 255);
		g.setFont(titleFont);
		g.drawString("Score", width / 2, 0, Graphics.HCENTER | Graphics.TOP);
		g.setFont(textFont);
		int h = textFont.getHeight();
		g.setColor(0x000000);
			for (int i = 0; i < RMS.SCORES.length; i++) {
				// Row i sits at height/5 plus (2i+1) text heights, leaving a blank line between
				// rows; e.g. height 320 and h 15 put row 0 at 79 and row 1 at 109.
				g.drawString(RMS.USERNAMES[i], 0, ((i * h) + (height / 5)) + (h * (i + 1)), Graphics.LEFT | Graphics.TOP);
				g.drawString(RMS.SCORES[i]+"", width, ((i * h) + (height / 5)) + (h * (i + 1)), Graphics.RIGHT | Graphics.TOP);
			}
		g.setColor(51, 51, 70);
		g.fillRect(0, height-titleFont.getHeight(), width,titleFont.getHeight());
		g.setColor(255, 255, 255);
		CommanFunctions.drawFooter(g, "",Constants.TEXTBACK, width, height, titleFont, textFont);
	}

	public void keyPressed(int keyCode) {
		switch (keyCode) {
		case -7:
			ApplicationMidlet.midlet.callMainCanvas();
			break;
		}
	}
}

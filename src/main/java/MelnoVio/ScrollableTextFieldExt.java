/*
 * Wraps the text into rows of the stored width, then paints as many whole rows as fit in the
 * height from topRow down, clipped to the box; setWidthHeight must come before setText.
 */
package MelnoVio;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

// a text box for small screens: the text wrapped to its width, scrolled a row at a time
public class ScrollableTextFieldExt {

	private Font font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	private int width;
	private int height;
	private String[] rows = new String[0];
	private int topRow = 0;

	public void setWidthHeight(int w, int h) {
		width = w;
		height = h;
	}

	public void setText(String text) {
		rows = Constants.getTextRows(text, font, width);
		topRow = 0;
	}

	public void paint(Graphics g) {
		g.setFont(font);
		g.clipRect(0, 0, width, height);
		int y = 0;
		for (int i = topRow; i < rows.length && y + font.getHeight() <= height; i++) {
			g.drawString(rows[i], 0, y, Graphics.TOP | Graphics.LEFT);
			y += font.getHeight();
		}
	}

	public void scrollUp() {
		if (topRow > 0) {
			topRow--;
		}
	}

	public void scrollDown() {
		// Stops once the last row is visible: with height 60 and 12-pixel rows (5 fit) over 8
		// rows, topRow rises to 3 at most.
		if (topRow + height / font.getHeight() < rows.length) {
			topRow++;
		}
	}
}

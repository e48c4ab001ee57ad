/*
 * Draws one colored string in a large bold italic monospace font, and each paint moves it five
 * pixels up so it rises across repeated frames.
 */
package app;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class ShowFlyingInfo {

    private String text = "";
    private Font bigFont;
    private Font smallFont;
    private int color = 0;
    public int xCord;
    public int yCord;

    public ShowFlyingInfo(int xCord, int yCord, String text, int color) {
        bigFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD | Font.STYLE_ITALIC, Font.SIZE_LARGE);
        smallFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        this.xCord = xCord;
        this.yCord = yCord;
        this.text = text;
        this.color = color;

    }

    public void paint(Graphics g) {
        g.setFont(bigFont);
        g.setColor(this.color);
        g.drawString(text, xCord, yCord, 0);
        // The smaller font is set after drawing, so any text drawn next with this Graphics uses
        // it.
        yCord -= 5;
        g.setFont(smallFont);
    }
}

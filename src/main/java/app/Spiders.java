/*
 * Draws a spider sprite that falls down the screen with each paint, or rises once its animation
 * flag is set. Its speed depends on the value from Egg.getEggSpeed().
 */
package app;

import MelnoVio.CommanFunctions;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Spiders {

    public Sprite spiderSprite;
    public int spiderX;
    public int spiderY;
    /**
     * Frame 1 shows while falling; frame 0 is used once isShowAnimatio is set.
     */
    public int spriteIndex = 1;
    public boolean isShowAnimatio = false;

    public Spiders() {
        try {
            Image stateImages = Image.createImage("/game/spiders.png");
            stateImages = CommanFunctions.scale(stateImages, 90, 30);
            spiderSprite = new Sprite(stateImages, stateImages.getWidth() / 2, stateImages.getHeight());

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike Snake, the y coordinate is used as given and is not offset by the sprite height.
     */
    public void setXYCordinates(int x, int y) {
        spiderX = x;
        spiderY = y;
    }

    public void paint(Graphics graphics) {
        spiderSprite.setRefPixelPosition(spiderX, spiderY);
        spiderSprite.setFrame(spriteIndex);
        spiderSprite.paint(graphics);
        // With an egg speed of 3 the spider falls 7 pixels per paint; in animation mode it rises 3
        // and stays on frame 0.
        if (!isShowAnimatio) {
            spiderY += Egg.getEggSpeed() + 4;
        } else {
            spriteIndex = 0;
            spiderY -= Egg.getEggSpeed();
        }
    }
}

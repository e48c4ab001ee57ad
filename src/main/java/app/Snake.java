package app;

import MelnoVio.CommanFunctions;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Snake {

    public Sprite spiderSprite;
    public int spiderX;
    public int spiderY;
    public int spriteIndex = 0;
    public boolean isShowAnimatio = false;

    public Snake() {
        try {
            Image stateImages = Image.createImage("/game/snakes.png");
            stateImages = CommanFunctions.scale(stateImages, 90, 30);
            spiderSprite = new Sprite(stateImages, stateImages.getWidth() / 2, stateImages.getHeight());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void setXYCordinates(int spiderX, int spiderY) {
        this.spiderX = spiderX;
        this.spiderY = spiderY - spiderSprite.getHeight();
    }

    public void paint(Graphics graphics) {
        spiderSprite.setRefPixelPosition(spiderX, spiderY);
        spiderSprite.setFrame(spriteIndex);
        if (spriteIndex == 0) {
            spriteIndex = 1;
        } else {
            spriteIndex = 0;
        }
        spiderSprite.paint(graphics);
        if (!isShowAnimatio) {
            spiderY += Egg.getEggSpeed() + 2;
        } else {
            spriteIndex = 0;
            spiderY -= Egg.getEggSpeed();
        }
    }
}

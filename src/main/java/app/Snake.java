/*
 * Draws a two-frame snake sprite that moves down the screen with each paint, or back up once its
 * animation flag is set. Its speed depends on the value from Egg.getEggSpeed().
 */
package app;

import MelnoVio.CommanFunctions;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Snake {

    public Sprite snakeSprite;
    public int snakeX;
    public int snakeY;
    public int spriteIndex = 0;
    public boolean isShowAnimatio = false;

    public Snake() {
        try {
            Image stateImages = Image.createImage("/game/snakes.png");
            stateImages = CommanFunctions.scale(stateImages, 90, 30);
            // Each frame is half the image width and the full image height, so the image holds two
            // frames side by side.
            snakeSprite = new Sprite(stateImages, stateImages.getWidth() / 2, stateImages.getHeight());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The given y marks the snake's bottom edge: the sprite height is subtracted so that the
     * sprite's top-left corner sits one sprite height above it.
     */
    public void setXYCordinates(int snakeX, int snakeY) {
        this.snakeX = snakeX;
        this.snakeY = snakeY - snakeSprite.getHeight();
    }

    public void paint(Graphics graphics) {
        snakeSprite.setRefPixelPosition(snakeX, snakeY);
        snakeSprite.setFrame(spriteIndex);
        // The frame alternates 0, 1, 0, 1 on successive paints, which animates the sprite.
        if (spriteIndex == 0) {
            spriteIndex = 1;
        } else {
            spriteIndex = 0;
        }
        snakeSprite.paint(graphics);
        // For example, with an egg speed of 3 the snake falls 5 pixels per paint. In animation
        // mode it rises by the egg speed and is forced back to frame 0 after each draw.
        if (!isShowAnimatio) {
            snakeY += Egg.getEggSpeed() + 2;
        } else {
            spriteIndex = 0;
            snakeY -= Egg.getEggSpeed();
        }
    }
}

/*
 * Holds one falling power-up. setPower picks the image by type (1 heart, 2 rabbit, 3 tortoise, 4
 * multi-egg) and places the sprite so its bottom sits at y, and paint draws it and moves it down.
 * The multi-egg type uses a two-frame sheet that alternates on each paint and falls 5 pixels per
 * call. Every type falls a further 5 pixels when MainCanvas.isTouchEnable is false.
 */
package app;

import MelnoVio.MainCanvas;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class PowerObjects {
	public int powerX, powerY;
	public Sprite powerSprite;
	public int spriteIndex = 0;
	public boolean isShowAnimatio = false;
	private int  multipleEggType = 4,tortoiseType = 3 ,rabbitType = 2,heartType=1;
	public int objectType = 0;

	public void setPower(int x, int y, int type) {
		try {
			objectType = type;
			powerX = x;
			System.out.println("Power in setPower" + type);
			if (type == heartType) {
				Image m_image = Image.createImage("/game/heart.png");
				powerSprite = new Sprite(m_image);
			} else if (type == rabbitType) {
				Image m_image = Image.createImage("/game/rabit.png");
				powerSprite = new Sprite(m_image);
			} else if (type == tortoiseType) {
				Image m_image = Image.createImage("/game/tortoise.png");
				powerSprite = new Sprite(m_image);
			} else if (type == multipleEggType) {
				Image m_image = Image.createImage("/game/mutipleegg.png");
				powerSprite = new Sprite(m_image, m_image.getWidth() / 2, m_image.getHeight());
			}
			// Lifts the sprite by its own height so that y is its bottom edge; e.g. y 100 and a
			// 20-pixel image give powerY 80.
			powerY = y - (powerSprite.getHeight());

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void paint(Graphics g) {
		if (powerSprite != null) {
			powerSprite.setRefPixelPosition(powerX, powerY);
			// Single-image types always show frame 0, and only the multi-egg sheet uses
			// spriteIndex.
			if(objectType!=multipleEggType)
				powerSprite.setFrame(0);
			else
				powerSprite.setFrame(spriteIndex);
			powerSprite.paint(g);
			if (objectType == multipleEggType) {
				// Toggles between frames 0 and 1 of the multi-egg sheet on each paint.
				if (spriteIndex == 1) {
					spriteIndex = 0;
				} else if (spriteIndex == 0) {
					spriteIndex = 1;
				}
				powerY += 5;
			}
			if(!MainCanvas.isTouchEnable)
				powerY += 5;	
		}
	}

	public int getX() {
		return powerX;
	}

	public int getY() {
		return powerY;
	}

	public int getW() {
		return powerSprite.getWidth();
	}

	public int getH() {
		return powerSprite.getHeight();
	}
}

/*
 * Models one falling dropping with a four-frame sprite. paint draws the current frame, holding the
 * last one, and moves it down by speed pixels per call. shitCollideBasket, called separately,
 * deducts 25 points the first time the dropping touches the basket's line sprite. It marks the
 * dropping vanished once it falls past the basket's vertical midpoint.
 */
package app;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Shit {
	public int shitX = 0,shitY = 0 ;
	private Sprite shitSprite;
	private int frameIndex;
	public boolean collideShit = false ,isVanish = false;
	private int speed = 15;
	public MainGameCanvas gameCanvas;
	public Shit(MainGameCanvas canvas) {
		this.gameCanvas = canvas;
		try {
			Image m_image = Image.createImage("/game/shit.png");
			shitSprite = new Sprite(m_image,m_image.getWidth()/4,m_image.getHeight());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public void setShitXY(int x,int y,int speed) {
		shitX = x;
		shitY = y;
		this.speed = speed;
	}
	public void paint(Graphics g) {
		// After the animation ends, the fourth frame (index 3) is held.
		if(frameIndex>3)
			frameIndex = 3;
		shitSprite.setRefPixelPosition(shitX, shitY);
		shitSprite.setFrame(frameIndex);
		shitSprite.paint(g);
		frameIndex++;
		shitY+=speed;
	}
	public void shitCollideBasket() {
			if (shitSprite.collidesWith(gameCanvas.basket.basket, true)) {
				// collideShit makes the penalty apply once, even though contact lasts across
				// several frames.
				if(!collideShit){
					collideShit = true;
					MainGameCanvas.score -= 25;
					gameCanvas.genrateFInfo(shitX,shitY,"-25",0xff0000);
				}
			}else{
				if (shitY > (Basket.basketY + (gameCanvas.basket.getBasketHeight() / 2))) {
					isVanish = true;
				}
			}
	}
}

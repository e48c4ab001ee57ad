/*
 * Models one falling egg. paint draws it at eggX,eggY and moves it down by a speed shared by every
 * egg, and check_EGG_Basket_Collide is called separately to decide catch or miss against the
 * basket's line sprite. A catch adds 25 points; a miss below the basket's middle subtracts 25
 * points and one life. The scored flag stops either outcome from being counted twice, and once the
 * egg has expired, paint plays the five-frame crack animation instead of moving it.
 */
package app;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Egg {
	public Sprite egg, crackedEgg;
	public int eggY = 0, eggX = 0, crackedCount = 0;
	/**
	 * Static, so setEggXY on any egg changes the speed of all eggs.
	 */
	private static int eggSpeed = 5;
	public boolean collide = false, eggYExpire = false;
	private MainGameCanvas gameCanvas;
	private boolean scored = false;
	public Egg(MainGameCanvas gameCanvas) {
		this.gameCanvas = gameCanvas;
		try {
			Image m_Eggimage = Image.createImage("/game/egg.png");
			egg = new Sprite(m_Eggimage);
			Image m_crackedEgg = Image.createImage("/game/crack-egg.png");
			crackedEgg = new Sprite(m_crackedEgg, m_crackedEgg.getWidth() / 5, m_crackedEgg.getHeight());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	public void setEggXY(int x, int y, int eggSpeed) {
		System.out.println("setEggXY "+x+" y "+y);
		this.eggX = x;
		this.eggY = y;
		Egg.eggSpeed = eggSpeed;

	}

	public void paint(Graphics g) {
		if (eggYExpire) {
			showCrackedEggAnimation(g, eggX, eggY);
		} else {
			egg.setRefPixelPosition(eggX, eggY);
			egg.setFrame(0);
			egg.paint(g);
			eggY += eggSpeed;
		}
	}

	public void showCrackedEggAnimation(Graphics g, int x, int y) {
		// After the animation ends, the fifth frame (index 4) is held.
		if (crackedCount > 4)
			crackedCount = 4;
		crackedEgg.setRefPixelPosition(x, y);
		crackedEgg.setFrame(crackedCount);
		crackedEgg.paint(g);
		crackedCount++;
	}

	public void check_EGG_Basket_Collide() {
			if (egg.collidesWith(gameCanvas.basket.basket, true)) {
				collide = true;
				eggYExpire = false;
				if(!scored){
					scored = true;
					MainGameCanvas.score += 25;
					gameCanvas.checkGameStatus();
					gameCanvas.genrateFInfo(eggX,eggY,"+25",0x629421);
				}
				} else {
					// A miss is declared once the egg passes the basket's vertical midpoint; e.g.
					// basketY 260 and height 40 give a miss at any eggY above 280.
					if (eggY > (Basket.basketY + (gameCanvas.basket.getBasketHeight() / 2))) {
						eggYExpire = true;
						collide = false;
						if(!scored){
							scored = true;
							MainGameCanvas.score -= 25;
							int life = gameCanvas.getLife()-1;
							gameCanvas.setLife(life);
							gameCanvas.checkGameStatus();
							gameCanvas.genrateFInfo(eggX,eggY,"life -1",0xff0000);
						}
					}
			}
	}
	public static int getEggSpeed() {
		return eggSpeed;
	}
}

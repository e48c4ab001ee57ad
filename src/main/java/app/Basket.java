/*
 * Draws and moves the player's catching basket. The constructor loads a six-frame basket sheet and
 * a separate line sprite, and drawBasket paints the line sprite first and then the chosen basket
 * frame, both shifted up by the canvas's backH. Position, touch state and frame index are static
 * fields, so Egg and Shit read basketY directly. setPosition turns a bottom edge into a top
 * coordinate, and move steps the basket 15 pixels per call in MainGameCanvas.moveDirection.
 */
package app;

import MelnoVio.CommanFunctions;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Basket {
	public Sprite basket,mainBasket;
	public Sprite currentBasket = null;
	private int basketWidth = 0;
	private int basketHeight = 0;
	public static int basketX = 0;
	public static int basketY = 0;
	public static boolean basketTouched = false;
	public static int basketIndex = 0;

	public Basket() {
		try {
			Image m_image = Image.createImage("/game/basket/basket.png");
			// The frames sit side by side in the sheet, so each frame is one sixth of the image
			// width, and basketIndex selects among them.
			mainBasket = new Sprite(m_image, m_image.getWidth() / 6, m_image.getHeight());
			Image m_lineimage = Image.createImage("/game/basket/Basket_line.png");
			basketWidth = mainBasket.getWidth();
			if(MainGameCanvas.screenWidth<240 || MainGameCanvas.screenHeight<320){
				// On screens smaller than 240x320 the line image is narrowed to 6 pixels less than
				// a basket frame, which fits the smaller x offset of 3 used in drawBasket.
				m_lineimage = CommanFunctions.scale(m_lineimage, basketWidth-6, m_lineimage.getHeight());
			}
			basket = new Sprite(m_lineimage);
			basketHeight = mainBasket.getHeight();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public void drawBasket(Graphics g) {
		if((MainGameCanvas.screenWidth>=240 && MainGameCanvas.screenHeight>=320))
			basket.setRefPixelPosition(basketX + 7,basketY+8-MainGameCanvas.backH);
		else
			basket.setRefPixelPosition(basketX+3, basketY+8-MainGameCanvas.backH);
		basket.setFrame(0);
		basket.paint(g);
		mainBasket.setRefPixelPosition(basketX,basketY - MainGameCanvas.backH);
		mainBasket.setFrame(basketIndex);
		mainBasket.paint(g);
	}
	public int getBasketWidth() {
		return basketWidth;
	}
	public int getBasketHeight() {
		return basketHeight;
	}
	final void setPosition(int PosX, int PosY) {
		basketX = PosX;
		// Stores the top edge because PosY is the bottom; e.g. PosY 300 with a 40-pixel basket
		// gives basketY 260.
		basketY = PosY - basketHeight;
	}
	
	public void pointerPressed(int x, int y) {
		// The touch area is widened by 15 pixels to the left and above, and by 10 pixels to the
		// right of the frame.
		if(x>=basketX-15 && x<basketX+mainBasket.getWidth()+10){
			if(y>=basketY-15 && y< basketY+mainBasket.getHeight()){
				basketTouched = true;
			}
		}
	}
public void pointerReleased(int x,int y) {
		basketTouched = false;
	}
	public void pointerDragged(int x,int y) {
	}
public void move() {
	// direction 0 moves right, 1 moves left
	if(MainGameCanvas.moveDirection == 0){
		// The bound is checked before stepping, so the basket stops at the first position at or
		// beyond screenWidth minus its width.
		if(basketX<MainGameCanvas.screenWidth-mainBasket.getWidth())
			basketX+=15;
	}else if(MainGameCanvas.moveDirection == 1){
		if(basketX>0)
			basketX-=15;
	}
}

}

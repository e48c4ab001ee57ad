/*
 * Walks a four-frame hen across the screen and has it drop items. Each paint call advances the
 * frame, moves the hen stepSize pixels right and counts one step. setEggPositions picks random
 * step numbers in the first and second halves of a segment. When stepCount reaches one of them,
 * the hen asks the canvas to spawn an egg, a dropping, or a spider (only on the second egg step,
 * and only while isGenSpider is set) just below it.
 */
package app;

import MelnoVio.CommanFunctions;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Hen {
	public int henYcord;
	public MainGameCanvas gameCanvas;
	public int henXcord = 0;
	public int henIndex = 0;
	private int firstEggStep, secondEggStep,  shitStep, stepSize =  5, segmentWidth = 0;
	public int stepCount = 0;
	private Sprite henSprite;
	public static boolean isGenSpider = false;
	public Hen(MainGameCanvas canvas) {
		gameCanvas = canvas;
		try {
			Image m_image = Image.createImage("/game/hens.png");
			henSprite = new Sprite(m_image, m_image.getWidth() / 4, m_image.getHeight());
			Image angreeHen = Image.createImage("/game/flyinghen.png");
			new Sprite(angreeHen, angreeHen.getWidth()/4, angreeHen.getHeight());
			setHenHeight(henSprite.getHeight());
			// The screen is split into steps of stepSize pixels, so a 240-pixel screen gives
			// segmentWidth 48 steps per crossing.
			segmentWidth = MainGameCanvas.screenWidth / stepSize;
		} catch (Exception e) {
		}
		// Sets the first drop steps; calling it again also resets stepCount to 0 for a new
		// crossing.
		setEggPositions();
	}

	public void setCordinates(int x, int y) {
		henXcord = x;
		henYcord = y;
	}

	public void paint(Graphics g) {
		henSprite.setRefPixelPosition(henXcord, henYcord);
		henSprite.setFrame(henIndex);
		// Frames cycle 0, 1, 2, 3 and then back to 0 on each paint.
		if (henIndex == 0) {
			henIndex = 1;
		} else if (henIndex == 1) {
			henIndex = 2;
		} else if (henIndex == 2) {
			henIndex = 3;
		} else if (henIndex == 3) {
			henIndex = 0;
		}
		henSprite.paint(g);
		henXcord += stepSize;
		stepCount += 1;
		if ((stepCount == firstEggStep) || (stepCount == secondEggStep)) {
			if (stepCount == firstEggStep) {
				// Near the left edge (x under 5) the drop is put off by 10 steps, and the early
				// return also skips this call's dropping check.
				if (henXcord < 5) {
					firstEggStep += 10;
					return;
				}
			} else {
				if (henXcord < 5) {
					secondEggStep += 10;
					return;
				} else{
						if(isGenSpider){
							isGenSpider = false;
							gameCanvas.genrateSpider(henXcord - getHenWidth()/2,0);
						}
				}
			}
			// The egg spawns at the hen's x, half the hen's height below its reference y.
			gameCanvas.genrateEgg(henXcord, henYcord + getHenHeight()/2);
		}

		if (stepCount == shitStep) {
			if (henXcord < 5) {
				shitStep += 10;
				return;
			}
			gameCanvas.genrateShit(henXcord, henYcord + getHenHeight()/2);
		}
	}
	public void showAngreeHenAnimation(Graphics g) {
	}

	public void setEggPositions() {
		stepCount = 0;
		int spanWidth =(getHenWidth()/5);
		// With segmentWidth 48, CommanFunctions.randam gets bounds 29 and 43 for the second egg,
		// spanWidth+5 and 19 for the first egg, and 34 and 38 for the dropping.
		secondEggStep = CommanFunctions.randam(segmentWidth / 2 + 5, segmentWidth - 5);
		firstEggStep = CommanFunctions.randam(spanWidth+5, (segmentWidth/2)-5);
		int spiderstep = CommanFunctions.randam((spanWidth+10), (segmentWidth/2)-10);
		shitStep = CommanFunctions.randam((segmentWidth/2)+10, segmentWidth-10);
		System.out.println("setEggPositions secEggX" + secondEggStep + " firstEggX " + firstEggStep);
	}

	public int getHenHeight() {
		return henSprite.getHeight();
	}
	public void setHenHeight(int height) {
	}
	public int getHenWidth() {
		return henSprite.getWidth();
	}
}

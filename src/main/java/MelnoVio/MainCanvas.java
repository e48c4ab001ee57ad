/*
 * Runs the game's start menu as a single canvas and switches among the menu, disclaimer, about,
 * help and score screens through the integer `screen`. Key and touch handlers change `selected`,
 * `screen` and `privacySelected`, and then `paint` draws whatever those fields now describe.
 * Opening any menu item other than New Game and Exit first sets `screen` to 5, which shows a
 * full-screen ad. The chosen item waits in `pendingScreen` until `advertisementsCallBack` receives
 * the skip code. Banner ads are drawn and given input on every screen except 5.
 */
package MelnoVio;

import app.MainGameCanvas;
import app.RMS;
import app.Score;

import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import obsatra.Advertisements;
import obsatra.AdvertisementsListner;

public class MainCanvas extends Canvas implements AdvertisementsListner{
	/**
	 * Y of the privacy-policy image on the about screen, recorded by `paint` so that
	 * `pointerPressed` can hit-test it; it stays 0 until that screen has been painted once.
	 */
	private int privacyY = 0;
	private ApplicationMidlet midlet;
	/**
	 * Index of the focused menu button. It is not clamped, so a value outside 0..menuCount-1 means
	 * focus has moved onto an ad.
	 */
	private int selected = 0;
	/**
	 * 0 menu, 1 disclaimer, 2 about, 3 help, 4 scores, 5 full-screen ad shown before one of the
	 * others.
	 */
	private int screen = 0;
	/**
	 * Every key press resets this to 1, and only 1 draws the menu screens; any other value paints
	 * a yellow fill plus banner ads.
	 */
	private int mode = 1;
	private Image background;
	private Image privacyPolicyImage;
	private Image privacyPolicySelImage;
	private boolean privacySelected = false;

	private Image buttonSelImage;
	private Image buttonImage;
	private Image backImage;
	private Image messageBoxImage;
	private int width;
	private int height;
	private String menuItems[] = {"New Game", "Disclaimer", "Help", "Score", "About", "Exit"};
	private String disclaimerText = "This game is developed purely for fun by Brightleaf Games.";
	private String helpText = "Move the Basket by navigation keys (left , right). Catch as many Bomb and avoid enemy (who can kill you) to make a greater score. ";
	private int menuStartY = 0;
	private int disclaimerStartY, helpStartY;
	private String[] disclaimerRows, helpRows;

	private Font font;

	private int spacing = 5;
	private ScrollableTextFieldExt textBox = null;

	public static boolean isTimeUp = false;
	public static int hitNumber = 0;
	public static int hitCount = 0;
	private int buttonWidth = 100;

	public static boolean isTouchEnable = false;
	private int menuCount = 0;
	private int margin = 40;
	/**
	 * Menu index of the item waiting behind the ad (1 disclaimer, 2 help, 3 score, 4 about), which
	 * `advertisementsCallBack` maps to the matching `screen` value.
	 */
	private int pendingScreen = -1;
	private Font boldFont;
	private Advertisements advertisements;

	public MainCanvas() {
	}

	public MainCanvas(ApplicationMidlet midlet) {
		this.midlet = midlet;
		setFullScreenMode(true);
		// Registers this canvas as the ad listener, so skip and close events arrive in
		// `advertisementsCallBack`.
		advertisements = Advertisements.getInstanse(ApplicationMidlet.midlet, getWidth(), getHeight(), this, this, ApplicationMidlet.adsOnOff);
		menuCount = menuItems.length;
		width = getWidth();
		height = getHeight();
		font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
		boldFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL);
		textBox = new ScrollableTextFieldExt();
		textBox.setWidthHeight(width - 20, height - 50);
		textBox.setText(disclaimerText);
		new Score();
		try {
			int buttonHeight = Constants.getPercentage(height, 10);
			// Caps button height at 40 pixels so that six buttons plus spacing still fit on tall
			// screens.
			if (buttonHeight > 40) {
				buttonHeight = 40;
			}
			messageBoxImage = Image.createImage("/messageBox.png");
			int messageBoxHeight;
			// Small screens get a box 18 pixels shorter than the screen; larger ones lose
			// 2*(40+10), so a 320-pixel screen gets a 220-pixel box.
			if (height <= 208) {
				messageBoxHeight = height - 18;
			} else {
				messageBoxHeight = height - 2 * (margin + 10);
			}
			System.out.println("messageBoxHeight " + messageBoxHeight + " heigth  " + height);
			messageBoxImage = Constants.scale(messageBoxImage, width, messageBoxHeight);
			buttonWidth = Constants.getPercentage(width, 80);
			if (width <= 128) {
				buttonWidth = 120;
			}
			background = Image.createImage("/main.png");
			backImage = Image.createImage("/back.png");
			if (width <= 128) {
				backImage = Constants.scale(backImage, backImage.getWidth(), 30);
			}
			// Scales the background only when the width is not 240 and the height is not 320; if
			// either one matches, the image is drawn unscaled.
			if ((width != 240) && (height != 320)) {
				background = Constants.scale(background, width, height);
			}
			buttonSelImage = Image.createImage("/Button_1.png");
			buttonSelImage = Constants.scale(buttonSelImage, buttonWidth, buttonHeight);
			buttonImage = Image.createImage("/Button_2.png");
			buttonImage = Constants.scale(buttonImage, buttonWidth, buttonHeight);
			privacyPolicyImage = Image.createImage("/privacyPolicy.png");
			privacyPolicySelImage = Image.createImage("/privacyPolicy_sel.png");

		} catch (Exception e) {
		}
		disclaimerRows = Constants.getTextRows(disclaimerText, font, width - 20);
		helpRows = Constants.getTextRows(helpText, font, width - 20);
		// Centres the menu column. With 32-pixel buttons on a 320-pixel screen, (320 - 37*6)/2 =
		// 49.
		menuStartY = (height - ((buttonSelImage.getHeight() + spacing) * menuItems.length)) / 2;
		disclaimerStartY = (height - ((font.getHeight() + 3) * disclaimerRows.length)) / 2;
		helpStartY = (height - ((font.getHeight() + 3) * helpRows.length)) / 2;
	}

	/**
	 * Returns a value in [start, end). For example, randam(3, 7) takes a non-negative int modulo 4
	 * and gives 3 to 6; equal bounds divide by zero and throw ArithmeticException.
	 */
	public static int randam(int start, int end) {
		Random random = new Random();
		int result = start + (Math.abs(random.nextInt()) % (end - start));
		return result;
	}

	public void paint(Graphics g) {
		// Marks the menu as owner of ad callbacks; `advertisementsCallBack` sends them to the game
		// canvas only when this is 2.
		ApplicationMidlet.manageCallBack = 1;
		g.setColor(255, 255, 255);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setFont(font);
		if (screen == 5) {
			advertisements.setShowFullScreenAdd(true);
			boolean imageReturn = advertisements.drawFullScreenAdd(g);
			// If no full-screen ad can be drawn, acts as if the user skipped it, so the pending
			// screen opens without a key press.
			if (!imageReturn) {
				advertisementsCallBack(Advertisements.skipAddCode);
			}
		} else {
			if (mode == 1) {
				if (screen == 0) {
					g.drawImage(background, width/2, height/2, Graphics.HCENTER | Graphics.VCENTER);
					g.setColor(0xffffff);
					int y = menuStartY;
					for (byte i=0; i<menuItems.length; i++) {
						if (i == selected) {
							g.drawImage(buttonSelImage,  width/2, y, Graphics.HCENTER | Graphics.TOP);
						} else {
							g.drawImage(buttonImage,  width/2, y, Graphics.HCENTER | Graphics.TOP);
						}
						if (i == selected) {
							g.setColor(0xffffff);
						} else {
							g.setColor(0);
						}
						if (width > 128) {
							g.drawString(menuItems[i], width/2, y + spacing, Graphics.HCENTER | Graphics.TOP);
						} else {
							g.drawString(menuItems[i], width/2, y + 1, Graphics.HCENTER | Graphics.TOP);
						}
						y += buttonSelImage.getHeight() + spacing;
					}
				}

				else if (screen == 1) {
					g.drawImage(background, width/2, height/2, Graphics.HCENTER | Graphics.VCENTER);
					g.drawImage(messageBoxImage, width/2, height/2, Graphics.HCENTER | Graphics.VCENTER);
					g.setColor(0);
					// Wide screens draw the pre-wrapped rows directly; screens 128 pixels or
					// narrower use the scrollable text box instead, which is why only that path
					// responds to scrolling.
					if (width > 128) {
						int y = disclaimerStartY;
						g.setClip(0, 0, width, height);
						g.setColor(0);
						for (byte i=0; i<disclaimerRows.length; i++) {
							g.drawString(disclaimerRows[i], width/2, y + spacing, Graphics.HCENTER | Graphics.TOP);
							y += font.getHeight() + spacing;
						}
						g.setClip(0, 0, width, height);
					} else {
						g.setClip(0, 0, width, height);
						// Offsets the text box by (10, 25) and undoes the offset right after
						// painting it, so later drawing keeps the original origin.
						g.translate(10, 25);
						textBox.paint(g);
						g.translate(-10, -25);
						g.setClip(0, 0, width, height);
					}
				} else if (screen == 2) {
					g.drawImage(background, width/2, height/2, Graphics.HCENTER | Graphics.VCENTER);
					g.drawImage(messageBoxImage, width/2, height/2, Graphics.HCENTER | Graphics.VCENTER);
					g.setColor(0);
					// Starts the about block two font heights above the centre, and each following
					// line drops by one font height plus 5.
					int y = height/2 - (font.getHeight() << 1);
					g.drawString(ConfigValue.name, width / 2, y, Graphics.HCENTER | Graphics.TOP);
					g.drawString(ConfigValue.version, width / 2, y + font.getHeight() + 5, Graphics.HCENTER | Graphics.TOP);
					g.drawString("Developed By", width / 2, y + 2 * (font.getHeight() + 5), Graphics.HCENTER | Graphics.TOP);
					g.drawString(ConfigValue.vendor, width / 2, y + 3 * (font.getHeight() + 5), Graphics.HCENTER | Graphics.TOP);
					// Saved for the touch handler, which cannot recompute it without the font
					// layout used here.
					privacyY = y + 4 * (font.getHeight() + 5);
					if (privacySelected) {
						g.drawImage(privacyPolicyImage, width / 2, y + 4 * (font.getHeight() + 5), Graphics.HCENTER | Graphics.TOP);
					} else {
						g.drawImage(privacyPolicySelImage, width / 2, y + 4 * (font.getHeight() + 5), Graphics.HCENTER | Graphics.TOP);
					}

					g.setColor(Constants.appThemeColorCode);
					g.fillRect(0, height - font.getHeight(), width, font.getHeight());
					g.setColor(Constants.appFontColorCode);
					g.drawString("Privacy Policy", 0, height, Graphics.BOTTOM | Graphics.LEFT);
					g.drawString("Back", width, height, Graphics.BOTTOM | Graphics.RIGHT);
				} else if (screen == 3) {
					g.drawImage(background, width/2, height/2, Graphics.HCENTER | Graphics.VCENTER);
					g.drawImage(messageBoxImage, width/2, height/2, Graphics.HCENTER | Graphics.VCENTER);
					g.setColor(0);
					if (width > 128) {
						int y = helpStartY;
						for (byte i=0; i<helpRows.length; i++) {
							g.drawString(helpRows[i], width/2, y + spacing, Graphics.HCENTER | Graphics.TOP);
							y += font.getHeight() + spacing;
						}
					} else {
						g.setClip(0, 0, width, height);
						g.translate(10, 25);
						textBox.paint(g);
						g.translate(-10, -25);
						g.setClip(0, 0, width, height);
					}
				} else if (screen == 4) {
					g.setColor(255, 255, 255);
					g.fillRect(0, 0, width , height);
					g.setFont(font);
					int lineHeight = font.getHeight();
					g.setColor(0);
					for (int i = 0; i < RMS.SCORES.length; i++) {
						// Row i sits at height/5 + (2i+1) line heights, so row 0 is one line down
						// and row 1 is three, which leaves a blank line between scores.
						g.drawString(RMS.USERNAMES[i], 0, height / 5 + ((i + 1) * lineHeight) + (i * lineHeight), Graphics.TOP | Graphics.LEFT);
						g.drawString("" + RMS.SCORES[i], width, height / 5 + ((i + 1) * lineHeight) + (i * lineHeight), Graphics.TOP | Graphics.RIGHT);
					}
					g.setColor(51, 51, 70);
					g.fillRect(0, height - boldFont.getHeight(), width, boldFont.getHeight());

					g.setColor(255, 255, 255);

				}
			} else {
				g.setColor(255, 255, 0);
				g.fillRect(0, 0, getWidth(), getHeight());
				advertisements.setShowFullScreenAdd(false);
				if (screen != 5) {
					advertisements.drawAdds(g, 0, 0);
				}
			}
		}

		// Banner ads are drawn last so they sit above the screen content, except during the
		// full-screen ad.
		if (screen != 5) {
			advertisements.setShowFullScreenAdd(false);
			advertisements.drawAdds(g, 0, 0);
		}
		// The back button appears only once a touch event has been seen, and never on the menu.
		if (isTouchEnable) {
			if (screen != 0) {
				g.drawImage(backImage, width, height, Graphics.RIGHT | Graphics.BOTTOM);
			}
		}
	}

	/**
	 * Repaints synchronously, so the new selection is drawn before the caller continues.
	 */
	public void mypaint() {
		repaint();
		serviceRepaints();
	}

	public void keyPressed(int keyCode) {
		mode = 1;
		// While the full-screen ad is up, every key except right soft goes to the ad; right soft
		// falls through and returns to the menu.
		if (screen == 5 && keyCode != Constants.RIGHT_SOFT_KEY) {
			advertisements.keyPressed(keyCode);
		} else if (keyCode == Constants.DOWN_KEY) {
			if (screen == 0) {
				selected++;
				// Moving down past the last button hands focus to the lower ad, and moving up past
				// the first gives it to the upper ad, instead of wrapping.
				if (selected >= menuCount) {
					advertisements.selectAdds(false,true);
				} else {
					advertisements.selectAdds(false, false);
				}
			} else if (screen == 1 || screen == 3) {
				textBox.scrollDown();
				advertisements.selectAdds(false,true);
			} else if(screen == 2){
				if (privacySelected) {
					privacySelected = false;
					advertisements.selectAdds(false,true);
				} else {
					privacySelected = true;
					advertisements.selectAdds(false, false);
				}
				
			}
			else {
				advertisements.selectAdds(false,false);
			}
			// Only the down key is also passed to the ads afterwards, so the ad focused by
			// selectAdds can react.
			advertisements.keyPressed(keyCode);
		} else if (keyCode == Constants.UP_KEY) {
			if (screen == 0) {
				selected--;
				if (selected < 0) {
					advertisements.selectAdds(true,false);
				} else {
					advertisements.selectAdds(false, false);
				}
			} else if (screen == 1 || screen == 3) {
				textBox.scrollUp();
				advertisements.selectAdds(true,false);
			} else if(screen == 2){
				if (privacySelected) {
					privacySelected = false;
					advertisements.selectAdds(true,false);
				} else {
					privacySelected = true;
					advertisements.selectAdds(false,false);
				}
				
			}else {
				advertisements.selectAdds(false, false);
			}
		} else if(keyCode == Constants.OK_KEY) {
			// Items 1 to 4 do not open their screen directly; they show the full-screen ad first
			// and remember the target in `pendingScreen`.
			if (screen == 0) {
				if (selected == 0) {
					midlet.callGameCanvas();
				} else if (selected == 1) {
					screen = 5;
					pendingScreen = 1;
				} else if (selected == 2) {
					screen = 5;
					pendingScreen = 2;
				} else if (selected == 3) {
					screen = 5;
					pendingScreen = 3;
				} else if (selected == 4) {
					screen = 5;
					pendingScreen = 4;
				} else if (selected == 5) {
					midlet.midpStop();
				} else {
					advertisements.keyPressed(keyCode);
				}
			} else if (screen == 2) {
				if(privacySelected) {
					ApplicationMidlet.midlet.iOpenUrl(Constants.privacy_Policy);
				}
				
			}
		} else if(keyCode == Constants.LEFT_SOFT_KEY) {
			if (screen == 2) {
				ApplicationMidlet.midlet.iOpenUrl(Constants.privacy_Policy);
			}
			

		} else if(keyCode == Constants.RIGHT_SOFT_KEY) {
			// Back from any other screen, including the full-screen ad, returns to the menu; back
			// on the menu exits the midlet.
			if (screen != 0) {
				screen = 0;
			} else {
				midlet.midpStop();
			}
		}
		repaint();
	}

	protected void pointerPressed(int x, int y) {
		byte selectedMenu;
		isTouchEnable = true;
		// A tap on an unselected button only selects it, while a tap on the already-selected one
		// also triggers OK; either way the early return keeps the tap from reaching the ads.
		if (screen == 0) {
			if (screen != 5) {
				selectedMenu = -1;
				int startY = menuStartY;
				for (byte i=0; i<menuItems.length; i++) {
					// The hit box spans a full buttonWidth on each side of centre, so it is wider
					// than the drawn button.
					if (x > (width / 2 - buttonWidth) && x < (width / 2 + buttonWidth) && y > startY && y < (startY + buttonSelImage.getHeight())) {
						selectedMenu = i;
						break;
					}
					startY += buttonSelImage.getHeight() + spacing;
				}
				if (selectedMenu != -1) {
					if (selected == selectedMenu) {
						keyPressed(Constants.OK_KEY);
					}
					selected = selectedMenu;
					mypaint();
					return;
				}
			}
		}
		if (screen == 2) {

			// Uses the `privacyY` stored by the last paint of the about screen.
			if (privacyPolicyImage != null && x > (width / 2 - privacyPolicyImage.getWidth() / 2) && x < (width / 2 + privacyPolicyImage.getWidth() / 2) &&
					y > privacyY && y < privacyY + privacyPolicyImage.getHeight()) {
				ApplicationMidlet.midlet.iOpenUrl(Constants.privacy_Policy);
			}
		}
		// The bottom-left strip, as wide as the text "privacy policy" and as tall as the back
		// image, acts as the left soft key on the about screen.
		if (x < font.stringWidth("privacy policy") && y > (height - backImage.getHeight())) {
			System.out.println(" Touch On privacy policy ");
			if (screen == 2) {
				keyPressed(Constants.LEFT_SOFT_KEY);
			}

		}
		// A tap in the bottom-right corner, the size of the back image, acts as the right soft
		// key; every other tap that gets this far goes to the ads, followed by a synchronous
		// repaint.
		if (x > (width - backImage.getWidth()) && y > height - backImage.getHeight()) {
			System.out.println(" Touch On Back Button ");
			keyPressed(Constants.RIGHT_SOFT_KEY);
		} else {
			advertisements.pointerPressed(x, y);
			mypaint();
		}
	}

	protected void pointerReleased(int x, int y) {
		isTouchEnable = true;
	}

	protected void pointerDragged(int x, int y) {
		isTouchEnable = true;
	}

	public void advertisementsCallBack(int code) {
		// while the game is running its canvas handles the ad callbacks
		if (ApplicationMidlet.manageCallBack == 2) {
			MainGameCanvas.gameCanvas.advertisementsCallBack(code);
		} else {
			System.out.println("inside advertisementsCallBack");
			if (code == Advertisements.skipAddCode) {
				// Maps the menu index to a screen number: Score (3) opens screen 4 and reloads
				// stored scores, and About (4) opens screen 2.
				if (pendingScreen == 3) {
					screen = 4;
					midlet.mainGameCanvas.gameRMS.readScore();
				} else if (pendingScreen == 1) {
					screen = 1;
					textBox.setText(disclaimerText);
				} else if (pendingScreen == 2){
					screen = 3; 
					textBox.setText(helpText);
				} else if(pendingScreen == 4) {
					screen = 2;
				}
			}
			// Repaints for every callback code, even when no screen change happened.
			repaint();
		}
	}
	/**
	 * Queues a repaint without waiting, unlike `mypaint`.
	 */
	public void doRepaint() {
		repaint();
	}
}

/*
 * Static helpers for screen code cover text width, integer percentages, image scaling, word
 * wrapping with a "#" break marker, a footer bar, random numbers and alerts. Only showAlertExit
 * keeps state: it stores the Exit command so commandAction can recognise it and call midpStop
 * through the static midlet reference.
 */
package MelnoVio;

import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class CommanFunctions implements CommandListener{

	private  Command exitCommand;
	public static int getStringWidth(String text){
		return Font.getDefaultFont().stringWidth(text);
	}

	/**
	 * Integer maths truncates: 250 at 15 percent is 3750 / 100 = 37.
	 */
	public static int getPercentage(int value,int per){
		int devide=value*per;
		int result=devide/100;
		System.out.println("getPercentage "+result); 
		return result;
	}

	/**
	 * Nearest-neighbour scaling copies the source pixel at x * srcW / destW on row y * srcH /
	 * destH. For example, 240x320 to 120x160 maps destination (10, 5) to source (20, 10). Any
	 * exception or Error, such as lack of memory for the arrays, returns the source unscaled.
	 */
	public static Image scale(Image src,int dest_width,int dest_height){
		try{
		int source_width = src.getWidth();
		int source_height = src.getHeight();
		int[] xpoints = new int[source_width*source_height];
		src.getRGB( xpoints, 0, source_width,0,0,source_width,source_height);
		int[] xpoints2= new int[dest_width*dest_height];
		for (int y = 0; y < dest_height; y++){
			int dy = y * dest_width;
			int dye = (y * source_height / dest_height) * source_width;
			for (int x = 0; x < dest_width; x++){
				xpoints2[dy + x] = xpoints[dye + x * source_width / dest_width];
			}
		}
		return Image.createRGBImage(xpoints2, dest_width, dest_height, true);
		}catch (Exception e) {
			return src;
		}catch (Error e) {
			return src;
		}
	}


	/**
	 * Wraps greedily at spaces within maxWidth less 5 pixels. With maxWidth 100, 40-pixel words
	 * and a 5-pixel space, "one two" reaches 85 and fits, while adding "three" makes 130, so a new
	 * row starts with "three".
	 */
	public static String[] getTextRows(String text, Font font, int maxWidth){
		String currentString ="";
		String nextLine = "#";
		maxWidth -= 5;

		Vector localVector = new Vector();
		StringBuffer localStringBuffer = new StringBuffer();
		int start = 0;
		int spaceIndex = text.indexOf(32);
		if (spaceIndex == -1)
			spaceIndex = text.length();
		int lineWidth = 0;
		int spaceWidth = font.stringWidth(" ");
		while (spaceIndex != -1){
			String word = text.substring(start, spaceIndex);
			// The character after the space is taken as the break marker only when more than two
			// characters follow it; otherwise the previous value carries over.
			if(spaceIndex < (text.length()-3)){
				currentString = text.substring(spaceIndex+1,(spaceIndex+2));
			}
			currentString.trim();
			int wordWidth = font.stringWidth(word);
			lineWidth+=wordWidth;
			if (localStringBuffer.length() > 0)
				lineWidth += spaceWidth;
			if (((localStringBuffer.length() <= 0) || (lineWidth <= maxWidth)) && (!nextLine.equalsIgnoreCase(currentString))){
				if (localStringBuffer.length() > 0)
					localStringBuffer.append(' ');
				localStringBuffer.append(word);
			}
			else{
				if(nextLine.equalsIgnoreCase(currentString)){
					localStringBuffer.append(word);

				}
				localVector.addElement(localStringBuffer.toString());
				localStringBuffer.setLength(0);
				if(!nextLine.equalsIgnoreCase(currentString)){
					localStringBuffer.append(word);
				}
				lineWidth = wordWidth;
			}
			if(spaceIndex == text.length())
				break;
			// a "#" after a space forces a line break and is skipped
			if(nextLine.equalsIgnoreCase(currentString)){
				start = spaceIndex + 2;
			}else{
				start = spaceIndex+1;
			}
			spaceIndex = text.indexOf(32, start);
			if(spaceIndex == -1){
				spaceIndex = text.length();
			}
		}
		if (localStringBuffer.length() > 0)
			localVector.addElement(localStringBuffer.toString());
		String[] rows = new String[localVector.size()];
		localVector.copyInto(rows);
		return rows;
	}

	public static void showAlert(String alert){
		final Alert a = new Alert("Info");
		a.setString(alert);
		ApplicationMidlet.display.setCurrent(a);
	}
	
	
	/**
	 * Choosing Exit goes through midpStop, so an end ad may show before the app closes.
	 */
	public void showAlertExit(String alert){
		final Alert a = new Alert("Info");
		 exitCommand = new Command("Exit", Command.EXIT, 1);
		a.setString(alert);
		a.addCommand(exitCommand);
		a.setCommandListener(this);
		ApplicationMidlet.display.setCurrent(a);
	}

	public void commandAction(Command c, Displayable d) {
		if(c == exitCommand){
			ApplicationMidlet.midlet.midpStop();
		}
		
	}
	
	public static void drawFooter(Graphics graphics,String leftText,String rightText,int x,int y,Font bolded,
			Font plain){
		// Draws a bar one bold line high ending at y, split at x / 2, with left text flush left
		// and right text flush right. Nothing is drawn when both are empty.
		if(leftText.length() > 0 || rightText.length()>0){
			graphics.setColor(51,51,70);
			graphics.fillRect(0, y-bolded.getHeight(), x, bolded.getHeight());
			graphics.setColor(255,255,255);
			graphics.drawLine((x/2), y-bolded.getHeight(),(x/2),y);
			graphics.setFont(bolded);
			if(leftText.length() > 0){
				graphics.drawString(leftText,0 ,y
						, Graphics.LEFT|Graphics.BOTTOM);
			}
			if(rightText.length() > 0){
				graphics.drawString(rightText, x,y,Graphics.RIGHT|Graphics.BOTTOM);
			}
			graphics.setFont(plain);
		}

	}
	
	public static int randam(int min,int max){
		Random rn = new Random();
		// For example, randam(3, 8) with an absolute draw of 17 gives 3 + 17 % 5 = 5.
		int randomInt = min + Math.abs(rn.nextInt()) % (max-min);
		return 	randomInt;
	}

}

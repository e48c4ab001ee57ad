/*
 * Shared constants and helpers: key codes, profile keys, keypad character tables, colours, UI
 * strings, and static methods whose bodies match those in CommanFunctions. The TEXT strings and
 * colours are non-final, so other code can reassign them at run time.
 */
package MelnoVio;

import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

public class Constants {


	/**
	 * Written by the LoadingCanvas constructor; code that reads these earlier sees 0.
	 */
	public static int CANVAS_WIDTH = 0;
	public static int CANVAS_HEIGHT = 0;
	
	/**
	 * Navigation and soft keys use negative codes, while most digit keys use their character
	 * codes, for example '0' is 48.
	 */
	public static final int UP_KEY = -1;
	public static final int DOWN_KEY = -2;
	public static final int RIGHT_KEY = -4;
	public static final int LEFT_KEY = -3;
	public static final int OK_KEY = -5;
	
	public static final int RIGHT_SOFT_KEY = -7;
	public static final int LEFT_SOFT_KEY = -6;
	public static final int ZERO_KEY = 48;
	public static final int ONE_KEY = 49;
	public static final int TWO_KEY = 50;
	public static final int THREE_KEY = 51;
	public static final int FOUR_KEY = 52;
	public static final int FIVE_KEY = 53;
	public static final int SIX_KEY = 54;
	public static final int SEVEN_KEY = 55;
	public static final int EIGHT_KEY = 56;
	public static final int NINE_KEY = 57;
	public static final int ASTERIC_KEY = 117;
	public static final int HASH_KEY = 35;
	public static final int CLEAR_KEY = -8;
	public static final String MENU = "MENU";
	
	public static final String PROFILE = "PROFILE";
	public static final String PROFILE_NAME = "Name";
	public static final String CONFERENCE_NUMBER = "Number";
	public static final String CONFERENCE_CODE = "Code";
	public static final String LEADER_PIN ="Pin";
	public static final String NOTES ="Notes";
	public static final int[] CHARACTER_POSITION_ARRAY = {
	       0, 2, 32, 36, 40, 44, 48, 52, 57, 61, 66, 69, 74, 76
	   };
   
   /**
    * Keypad character table in which each run of characters is followed by a digit, for example
    * "abc" then "2" and "wxyz" then "9".
    */
   public static final String SMALL_LATTER = " " + "0" + "_$()\"'/&*@.?#-,:;%=+<>[]^`{!}" + "1" + "abc" + "2" + "def" + "3" + "ghi" +
   "4" + "jkl" + "5" + "mno" + "6" + "pqrs" + "7" + "tuv" + "8" + "wxyz"+"9";
   
   
   
    /**
     * Colours are packed 0xRRGGBB ints as taken by Graphics.setColor(int).
     */
    public static int appThemeColorCode = 16777215;
    public static int appFontColorCode = 0;
    public static int selectedAdsColorCode = 32768;
    
    public static String privacy_Policy = "http://publisher.example/privacypolicy.html";
    
    public static String HelpUS = "If you like our application please support us, by clicking the ads, to provide you with these kind of lovely application in future also. Please click on ads and enable us to keep you provide more application.";
    public static String TEXTTARGETSCORE = "Your Target Score Is ";
    public static String TEXTENJOYGAME   = "Enjoy Game !!!";
    
    public static  String TEXTOK               = "OK";
    public static  String TEXTBACK             = "BACK";
    public static  String TEXTNEXTLEVEL        = "Next Level";
    public static  String TEXTSUBMITSCORE      = "Submit Score";
    public static  String TEXTLEVELCOM         = "Level Completed";
    public static  String TEXTGAMEOVER         = "Game Over";
    public static  String TEXTPAUSE            = "Pause";
    public static  String TEXTRESUME           = "Resume";

    public static final String enterName ="Enter your name:";
    public static final String cancel = "Cancel";
    public static final String score = "Score";
    
    
    public static int getStringWidth(String text){
		return Font.getDefaultFont().stringWidth(text);
	}

	/**
	 * The percentage truncates: 33 percent of 10 is 330 / 100 = 3.
	 */
	public static int getPercentage(int value,int per){
		int devide=value*per;
		int result=devide/100;
		System.out.println("getPercentage "+result); 
		return result;
	}

	/**
	 * Nearest-neighbour: scaling 100x100 to 50x200 takes every second source column and repeats
	 * each source row twice. On any exception or Error the source image comes back unchanged.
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
	 * Rows are built word by word. A space followed by "#" ends the current row after the word
	 * before it, and the marker is skipped, so "ab #cd" gives rows "ab" and "cd".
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
			// The look-ahead is refreshed only when more than two characters follow the space.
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
			// Reaching the text length means no space remained, so the word just handled was the
			// last.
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
		// The final partial row is kept; empty text yields an empty array.
		if (localStringBuffer.length() > 0)
			localVector.addElement(localStringBuffer.toString());
		String[] rows = new String[localVector.size()];
		localVector.copyInto(rows);
		return rows;
	}

	/**
	 * Shows a default Info alert; MIDP returns to the screen that was current once it is
	 * dismissed.
	 */
	public static void showAlert(String alert){
		final Alert a = new Alert("Info");
		a.setString(alert);
		ApplicationMidlet.display.setCurrent(a);
	}

	



}

/*
 * Boots the MIDlet and decides whether full-screen ads run. startApp copies descriptor properties
 * into ConfigValue and reads a stored flag through Configuration. It then either shows a start ad
 * at once, or shows a LoadingCanvas while a worker thread asks HTTPPost for a reply. The static
 * display and midlet fields let other classes switch screens and reach midpStop.
 */
package MelnoVio;

import app.MainGameCanvas;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import obsatra.FullScreenAdsObserver;
import obsatra.GetFullScreenAdd;

public class ApplicationMidlet extends MIDlet implements FullScreenAdsObserver{

	public static Display display;
	public MainCanvas mainCanvas;
	public static ApplicationMidlet midlet;
	private String publisherUrl = "http://store.example/publisher/Sample%20Publisher";
	public static String yesText ="Yes";
	private String checkAddKey = "CheckADD";
	/**
	 * Holds the stored ad flag; every test compares it with yesText ignoring case.
	 */
	public static String adsOnOff = "";

	/**
	 * Set only by the worker thread on a yes reply, so startMainApp can tell server approval from
	 * approval by storage or IOF.
	 */
	private boolean serverAccepted = false;
	private GetFullScreenAdd fullScreenAd;

	public MainGameCanvas mainGameCanvas;
	public static int manageCallBack = -1;
    
    
	public ApplicationMidlet() {
		
	}

	public void startApp() { 
		display = Display.getDisplay(this);
		try {
			// SmIdint is parsed last, so a missing or non-numeric SMID throws only after the other
			// fields are filled; the empty catch leaves SmIdint unchanged.
			ConfigValue.version = "Version " + this.getAppProperty("MIDlet-Version");
			ConfigValue.vendor = this.getAppProperty("MIDlet-Vendor");
			ConfigValue.name = this.getAppProperty("MIDlet-Name");
			ConfigValue.smId = this.getAppProperty("SMID");
			ConfigValue.OnOffPath = this.getAppProperty("STATS");
			ConfigValue.iof = this.getAppProperty("IOF");
			this.getAppProperty("ZID");
			this.getAppProperty("IA-X-appID");
			this.getAppProperty("WWWD");
			ConfigValue.SmIdint = Integer.parseInt(ConfigValue.smId);
			
			
		} catch (Exception ex) {
			
		}
		
		
		midlet = this;
		
		
		
		try {
			// An IOF of "No" turns ads on and stores that before the flag is read back below.
			if(ConfigValue.iof.equalsIgnoreCase("No")){
				adsOnOff = yesText;
				Configuration.Set(checkAddKey, yesText);
			}
			
			adsOnOff = Configuration.Get(checkAddKey);
			if(adsOnOff.equalsIgnoreCase(yesText)){
				mainCanvas = new MainCanvas(this);
				mainGameCanvas = new MainGameCanvas();
				showFullScreenAtStart();
				return;
			}
			final LoadingCanvas loadingCanvas = new LoadingCanvas(this, false);
			display.setCurrent(loadingCanvas);
			// asks the on/off server off the lifecycle thread, so startApp returns at once
			new Thread() {
				public void run() {
					String returnMessage = "";
			
					try {
						HTTPPost post = HTTPPost.instanse();
						returnMessage = post.HttpByPost();
					} catch (Exception ex) {
					}
					// A failed or null reply becomes empty and simply counts as not yes.
					if(returnMessage == null){
						returnMessage = "";
					}
					// Both canvases exist before pressAnyKey is set or the ad is shown, so the
					// loading screen cannot hand over to a null mainCanvas.
					mainCanvas = new MainCanvas(ApplicationMidlet.this);
					mainGameCanvas = new MainGameCanvas();
					if(returnMessage.equalsIgnoreCase(yesText)){
						serverAccepted = true;
						adsOnOff = yesText;
						Configuration.Set(checkAddKey, yesText);
						showFullScreenAtStart();
					}else{
						loadingCanvas.pressAnyKey = true;
					}
				}
			}.start();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	protected void destroyApp(boolean unconditional) {
		notifyDestroyed();
	}

	public void iOpenUrl(String url) {
		System.out.println("iOpenUrl "+url);
		// An empty or non-http address falls back to publisherUrl; a failing platformRequest is
		// ignored.
		if(url.length() == 0 || !url.startsWith("http")){
			url = publisherUrl;
		}
		try {
			System.out.println("iOpenUrl "+url);
			platformRequest(url);
		} catch (Exception e) {
			return;
		}
	}

	public void callMainCanvas() {
		display.setCurrent(mainCanvas);	
	}

	public void callGameCanvas() {
		display.setCurrent(mainGameCanvas);
	}
	
	public void callAnimationPage() {
		
	}


	public void midpStop() {
		// With ads off the app exits here; otherwise the end ad is shown instead.
		if(!adsOnOff.equalsIgnoreCase(yesText)){
			destroyApp(true);
			return;
		}
		fullScreenAd = new GetFullScreenAdd(this,ConfigValue.SmIdint, ConfigValue.OnOffPath, this);
		fullScreenAd.showAtEnd();
	}

	protected void pauseApp() {

	}
	
	private void showFullScreenAtStart(){
		fullScreenAd = new GetFullScreenAdd(this,ConfigValue.SmIdint, ConfigValue.OnOffPath, this);
		fullScreenAd.showAtStart();
	}

	public void startMainApp() {
		System.out.println("startMainApp");
		// Ads on without server approval leads to the loading screen with its prompt on; otherwise
		// to the main canvas.
		if(adsOnOff.equalsIgnoreCase(yesText) && !serverAccepted){
			LoadingCanvas loadingCanvas = new LoadingCanvas(this, true);
			display.setCurrent(loadingCanvas);
		}else{
			callMainCanvas();
		}
		
		
	}

		



	public void ExisMainApp() {
		destroyApp(true);

	}

	public void constructorMainApp() {
	}



}

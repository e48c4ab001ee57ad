/*
 * Manages banner and full-screen advertising over a game canvas. One shared instance loads bundled
 * banner images, asks GetAds for new ads on background threads, and swaps in the images that
 * adsReceived delivers. drawAdds and drawFullScreenAdd paint the current images and record the
 * positions and heights that pointerPressed later uses for hit testing, so a draw has to run
 * before a touch for those tests to match the screen. pointerPressed and keyPressed open ad URLs
 * through the MIDlet or report the skip and click codes to the listener. The selection flags, the
 * focused button and skipEnabled are shared by the paint, input and timer threads.
 */
package obsatra;

import com.sm.adslib.AdsObserver;
import com.sm.adslib.GetAds;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class Advertisements implements AdsObserver {

    /**
     * These codes are passed to listener.advertisementsCallBack to report whether the full-screen
     * ad was skipped or clicked.
     */
    public static int skipAddCode = 100;
    public static int clickAddCode = 101;
    private Image topAdd, bottomAdd, fullScreenAdd;
    private Canvas canvas;
    private String topAddUrl = "", bottomAddUrl = "", fullScreenUrl = "";
    private int selectedColor = 0x8000;
    private boolean bottomSelected, topSelected;
    private int screenHeight, screenWidth;
    private int heightThreshold = 320;
    private int topAddY;
    private int bottomAddY;
    private int topHeight, bottomHeight;
    private AdvertisementsListner listener;
    /**
     * Static, and set to true by the first pointerPressed, after which the full-screen ad shows
     * the touch skip image instead of the key buttons.
     */
    private static boolean touchSupport = false;
    private static Advertisements instance;
    private GetAds ads = null;
    private int maxAddHeight = 0;
    private int adCounter = 1;
    private MIDlet midlet;
    private int touchMargin = 10;
    private Image skipImage,  skip0Image,  skip1Image,  viewAd0Image,  viewAd1Image;
    /**
     * Focused full-screen button for key input: 0 is the view-ad button and 1 is the skip button.
     */
    private int button = 0;
    private boolean showFullScreen = false;
    private int buttonSize;
    private int appId;
    private String stats = "";
    private String iofString = "";
    private String iofMode = "";
    private String yesText = "Yes";

    /**
     * The instance is created only on the first call. Later calls only swap in the new listener
     * and ignore every other argument.
     */
    public static Advertisements getInstanse(MIDlet midlet, int width, int height, Canvas canvas, AdvertisementsListner listner, String iofString) {
        if (instance == null) {
            instance = new Advertisements(midlet, width, height, canvas, listner, iofString);
        } else {
            instance.listener = listner;
        }
        return instance;
    }

    private Advertisements(MIDlet midlet, int width, int height, Canvas canvas, AdvertisementsListner listener, String iofString) {

        this.midlet = midlet;
        // If SMID is missing or not numeric, parseInt throws and appId stays 0; STATS and IOF are
        // read before that point, so they are kept.
        try {
            String smId = midlet.getAppProperty("SMID");

            this.stats = midlet.getAppProperty("STATS");
            this.iofString = midlet.getAppProperty("IOF");
            System.out.println("readConfig IOFString " + this.iofString);
            appId = Integer.parseInt(smId);
        } catch (Exception e) {
        }
        // The iofString argument replaces any value read from the IOF property, and iofMode
        // decides in fetchAds whether a banner is requested at once.
        this.iofString = iofString;
        this.iofMode = this.iofString;
        this.canvas = canvas;
        this.screenHeight = height;
        this.screenWidth = width;
        buttonSize = percent(screenWidth, 4);
        this.listener = listener;

        // Short screens get one top banner of up to 20% of the height, e.g. 48 px at 240 px.
        // Taller screens get top and bottom banners of up to 15% each, e.g. 60 px at 400 px.
        if (screenHeight < heightThreshold) {
            maxAddHeight = percent(screenHeight, 20);
            topHeight = maxAddHeight;
        } else {
            maxAddHeight = percent(screenHeight, 15);
            topHeight = bottomHeight = maxAddHeight;
        }

        // An ad request is made at once through fetchAds and another is scheduled after 20
        // seconds. The bundled images loaded below fill the slots until replacements arrive.
        ads = new GetAds(midlet, appId, screenWidth, screenHeight, stats, this);
        fetchAds();
        new Thread(new RepaintTask(this)).start();
        requestAds(true, 20000);

        try {
            skipImage = Image.createImage("/addimg/skip.png");
            skipImage = scaleImage(skipImage, percent(screenWidth, 20), percent(screenHeight, 15));
            
            skip0Image = Image.createImage("/addimg/skip0.png");
            skip0Image = scaleImage(skip0Image, percent(screenWidth, 45), percent(screenHeight, 10));
            
            skip1Image = Image.createImage("/addimg/skip1.png");
            skip1Image = scaleImage(skip1Image, percent(screenWidth, 45), percent(screenHeight, 10));
            
            viewAd0Image = Image.createImage("/addimg/viewadde0.png");
            viewAd0Image = scaleImage(viewAd0Image, percent(screenWidth, 45), percent(screenHeight, 10));
            
            viewAd1Image = Image.createImage("/addimg/viewadde1.png");
            viewAd1Image = scaleImage(viewAd1Image, percent(screenWidth, 45), percent(screenHeight, 10));

            topAdd = Image.createImage("/addimg/topadd.png");
            topAdd = scaleImage(topAdd, percent(screenWidth, 90), maxAddHeight);

            bottomAdd = Image.createImage("/addimg/bottamad.png");
            bottomAdd = scaleImage(bottomAdd, percent(screenWidth, 90), maxAddHeight);
            // Until a full-screen ad is received, the bundled top banner is used as the
            // full-screen image.
            fullScreenAdd = topAdd;

        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }
    private boolean isShowBottomAdd = true;
    private boolean skipEnabled = false;
    private boolean skipTimerStarted = false;

    /**
     * On short screens only the top banner is drawn. Either way, the heights recorded here are
     * what getTopAddHeight and getBottomAddHeight report.
     */
    public void drawAdds(Graphics g, int topAddY, int bottomAddY) {
        if (screenHeight >= heightThreshold) {
            drawTopAdd(g, topAddY);
            if (isShowBottomAdd() == true) {
                if (bottomAdd != null) {
                    // A bottomAddY of 0 anchors the banner to the screen bottom. Any other value
                    // is taken as the y of the banner's bottom edge.
                    if (bottomAddY == 0) {
                        this.bottomAddY = screenHeight - bottomAdd.getHeight();
                    } else {
                        this.bottomAddY = bottomAddY - bottomAdd.getHeight();
                    }
                    // Only a banner shorter than maxAddHeight follows bottomAddY. A taller one is
                    // always drawn at screenHeight - maxAddHeight, which can crop it at the screen
                    // edge.
                    if (bottomAdd.getHeight() < maxAddHeight) {
                        if (bottomSelected) {
                            g.setColor(selectedColor);
                            g.fillRect(0, this.bottomAddY - 5, screenWidth, bottomAdd.getHeight() + 6);
                        }
                        g.drawImage(bottomAdd, screenWidth / 2, this.bottomAddY, Graphics.HCENTER | Graphics.TOP);
                    } else {
                        if (bottomSelected) {
                            g.setColor(selectedColor);
                            g.fillRect(0, screenHeight - (maxAddHeight + 5), screenWidth, bottomAdd.getHeight() + 6);
                        }
                        g.drawImage(bottomAdd, screenWidth / 2, screenHeight - maxAddHeight, Graphics.HCENTER | Graphics.TOP);
                    }
                    // The reported height is capped at maxAddHeight; without a banner, 5 is
                    // reported.
                    if (bottomAdd.getHeight() < maxAddHeight) {
                        this.bottomHeight = bottomAdd.getHeight();
                    } else {
                        this.bottomHeight = maxAddHeight;
                    }
                } else {
                    this.bottomHeight = 5;
                }
            }
        } else {
            drawTopAdd(g, topAddY);
        }
    }

    private void drawTopAdd(Graphics g, int topAddY) {
        // The y is stored so that pointerPressed can test touches against the area last drawn.
        this.topAddY = topAddY;
        if (topAdd != null) {
            if (topSelected) {
                g.setColor(selectedColor);
                g.fillRect(0, topAddY, screenWidth, topAdd.getHeight() + 4);
            }
            g.drawImage(topAdd, screenWidth / 2, topAddY, Graphics.HCENTER | Graphics.TOP);
            // Same cap as the bottom banner: e.g. with maxAddHeight 60, a 45 px image reports 45
            // and an 80 px image reports 60.
            if (topAdd.getHeight() < maxAddHeight) {
                this.topHeight = topAdd.getHeight();
            } else {
                this.topHeight = maxAddHeight;
            }
        } else {
            this.topHeight = 5;
        }
    }

    private void requestAds(boolean isInternet, int reqInterval) {
        new Thread(new AdRequestTask(this, isInternet, reqInterval)).start();
    }

    /**
     * Returns true only when a full-screen image exists and was drawn, so the caller can fall back
     * to other drawing.
     */
    public boolean drawFullScreenAdd(Graphics g) {

        // The first draw after a reset hides the skip button, focuses the view-ad button and
        // starts the three-second delay. skipTimerStarted is cleared only in keyPressed, so the
        // delay is not restarted on later frames.
        if (skipTimerStarted == false) {
            skipTimerStarted = true;
            button = 0;
            skipEnabled = false;
            System.out.println("hide skip for three sec");

            new Thread(new SkipDelayTask(this)).start();
        }
        if (fullScreenAdd != null) {
            g.setColor(selectedColor);
            g.fillRect(10, 10, screenWidth - 20, screenHeight - 20);
            g.drawImage(fullScreenAdd, screenWidth / 2, screenHeight / 2, Graphics.VCENTER | Graphics.HCENTER);
            // Touch devices get a single skip image in the top-right corner. Key devices get a
            // view-ad button at the bottom left and a skip button at the bottom right.
            if (touchSupport) {
                if (skipImage != null) {
                    g.drawImage(skipImage, screenWidth - 10, 10, Graphics.RIGHT | Graphics.TOP);
                }
            } else {
                // The "1" image of each button marks the focused one: viewAd1 when button is 0,
                // skip1 when button is 1.
                if (button == 0) {
                    if (viewAd1Image != null) {
                        g.drawImage(viewAd1Image, buttonSize + 1, screenHeight - buttonSize + 1, Graphics.LEFT | Graphics.BOTTOM);
                    }
                } else if (viewAd0Image != null) {
                    g.drawImage(viewAd0Image, buttonSize + 1, screenHeight - buttonSize + 1, Graphics.LEFT | Graphics.BOTTOM);
                }
                if (skipEnabled == true) {
                    if (button == 1) {
                        if (skip1Image != null) {
                            g.drawImage(skip1Image, screenWidth - buttonSize + 1, screenHeight - buttonSize + 1, Graphics.RIGHT | Graphics.BOTTOM);
                        }
                    } else if (skip0Image != null) {
                        g.drawImage(skip0Image, screenWidth - buttonSize + 1, screenHeight - buttonSize + 1, Graphics.RIGHT | Graphics.BOTTOM);
                    }
                }
            }
            return true;
        }
        return false;
    }

    public void selectAdds(boolean isSelectedTopAdd, boolean isSelectedBottomAdd) {
        topSelected = isSelectedTopAdd;
        bottomSelected = isSelectedBottomAdd;
    }

    /**
     * Opening the ad's URL and requesting the next ad both happen on a click, whether it comes
     * from touch or from a key.
     */
    private void closeFullScreenAdd() {

        openUrl(fullScreenUrl);
        requestAds(false, 0);
    }

    public void setAddSelectedColor(int color) {
        selectedColor = color;
    }

    public int getTopAddHeight() {
        return topHeight;
    }

    public int getBottomAddHeight() {
        return bottomHeight;
    }

    public boolean pointerPressed(int x, int y) {
        // Any touch switches the static flag on, even when nothing is hit.
        touchSupport = true;
        System.out.println("pointerPressed showFullScreenAdd " + showFullScreen);
      
        
        
        // In full-screen mode every touch is consumed: a touch inside the skip image box skips,
        // and a touch anywhere else counts as a click on the ad.
        if (showFullScreen) {
           // The box spans the skip image width left of the right margin and the image height
           // below the top margin. With a 48x36 image, a 240 px width and a 10 px margin, that is
           // x from 182 to 230 and y from 10 to 46, both exclusive.
           if (x > (screenWidth - ( skipImage.getWidth() + touchMargin))
                    && x < (screenWidth - touchMargin)
                    && y > (touchMargin)
                    && y < (skipImage.getHeight() + touchMargin)) {
                 
                System.out.println("call advertisementsCallBack skip add");
                requestAds(false, 0);
                listener.advertisementsCallBack(skipAddCode);
                return false;
            } else {
                System.out.println("click add");
                listener.advertisementsCallBack(clickAddCode);
                closeFullScreenAdd();
                return false;
            }

        } else {

            // The bottom banner area is tested with the same placement rules drawAdds used. For
            // example, a 216 px wide banner on a 240 px screen responds to x from 12 to 228,
            // exclusive.
            if (bottomAdd != null && screenHeight >= heightThreshold && isShowBottomAdd()) {
                // this.bottomAddY comes from the last drawAdds call, so a touch before any draw
                // tests against 0.
                if (bottomAdd.getHeight() < maxAddHeight) {
                    if (x > (screenWidth / 2) - (bottomAdd.getWidth() / 2)
                            && x < (screenWidth / 2) + (bottomAdd.getWidth() / 2)
                            && y > bottomAddY
                            && y < bottomAddY + bottomAdd.getHeight()) {

                        openUrl(bottomAddUrl);
                    }
                } else {
                    if (x > (screenWidth / 2) - (bottomAdd.getWidth() / 2)
                            && x < (screenWidth / 2) + (bottomAdd.getWidth() / 2)
                            && y > screenHeight - maxAddHeight
                            && y < screenHeight) {

                        openUrl(bottomAddUrl);
                    }
                }
            }
            // The top banner is tested even when the bottom one matched, so overlapping areas
            // could open both URLs.
            if (topAdd != null) {
                if (x > (screenWidth / 2) - (topAdd.getWidth() / 2)
                        && x < (screenWidth / 2) + (topAdd.getWidth() / 2)
                        && y > topAddY
                        && y < topAddY + topAdd.getHeight()) {

                    openUrl(topAddUrl);
                }
            }
        }
        // Every path returns false, so the return value never reports whether an ad was hit.
        return false;
    }

    /**
     * When iofMode equals "Yes", ignoring case, a banner is requested at once with the flag false;
     * otherwise only a repaint is run.
     */
    private void fetchAds() {


        if (this.iofMode.equalsIgnoreCase(yesText) == true) {
            ads.getAdsBannerInThread(false);
        } else {
            new Thread(new RepaintTask(this)).start();
        }
    }

    /**
     * The vector is read as image at index 0, URL at index 1 and ad type at index 3. Index 2 is
     * not used.
     */
    public void adsReceived(Vector v, GetAds ga) {
        try {
            if (v != null && v.size() >= 4) {
                String addType = (String) v.elementAt(3);
                // A full-screen ad replaces only the full-screen image and URL. Cast failures are
                // swallowed, and a null image schedules a new request after 10 seconds.
                if (addType.equalsIgnoreCase("FullScreenAdd")) {
                    try {
                        fullScreenAdd = (Image) v.elementAt(0);
                        fullScreenUrl = (String) v.elementAt(1);
                        listener.doRepaint();
                    } catch (Exception ex) {
                    }
                    if (fullScreenAdd == null) {
                        requestAds(true, 10000);
                    }
                } else {
                    // Banners alternate by adCounter, which starts at 1. The first banner (count
                    // 1) goes to the top slot, the second (count 2) to the bottom, and so on.
                    if (adCounter % 2 == 0) {
                        // Short screens draw no bottom banner, so even-numbered banners also
                        // replace the top one there.
                        if (screenHeight < heightThreshold) {
                            // show top add
                            topAdd = (Image) v.elementAt(0);
                            topAddUrl = (String) v.elementAt(1);

                        }
                        bottomAdd = (Image) v.elementAt(0);
                        bottomAddUrl = (String) v.elementAt(1);

                    } else {
                        topAdd = (Image) v.elementAt(0);
                        topAddUrl = (String) v.elementAt(1);
                    }
                    listener.doRepaint();

                }
            } else {
                System.out.println("vector size " + v.size());
            }
            canvas.repaint();
            // The counter advances on any callback that gets this far, including full-screen ads
            // and short vectors, which shifts the top/bottom alternation.
            adCounter++;
        } catch (Exception e) {

            System.out.println(" Exception in adsReceived " + e + "\n Vector size " + v.size());
        }
    }

    /**
     * Only error type -2 schedules a retry, 10 seconds later; every other type is just logged.
     */
    public void adsReceivedError(int type) {
        System.out.println(" adsReceivedError " + type);
        if (type == -2) {
            requestAds(true, 10000);
        }

    }

    /**
     * Uses integer division, so the result is truncated: percent(240, 4) is 960 / 100 = 9.
     */
    private static int percent(int width, int per) {
        int desW;
        desW = ((width * per) / 100);
        return desW;
    }

    /**
     * Key -5 acts on the focused choice. Right and left move focus between the two full-screen
     * buttons only while skip is enabled, clamped to the range 0 to 1.
     */
    public void keyPressed(int keyCode) {
        switch (keyCode) {
            case -5:
                if (showFullScreen == true) {
                    if (button == 0) {
                        // Clearing skipTimerStarted makes the next drawFullScreenAdd hide skip
                        // again and restart the three-second delay.
                        skipTimerStarted = false;
                        listener.advertisementsCallBack(clickAddCode);
                        closeFullScreenAdd();

                    } else if (button == 1 && skipEnabled == true) {
                        skipTimerStarted = false;
                        listener.advertisementsCallBack(skipAddCode);
                        requestAds(false, 0);
                    }
                } else {
                    // Outside full-screen mode, the top banner wins if both flags are set,
                    // matching getSelectedAdd.
                    if (topSelected == true) {
                        openUrl(topAddUrl);
                    } else if (bottomSelected == true) {
                        openUrl(bottomAddUrl);
                    }
                }
                break;
            case -4: // Right
                if (skipEnabled == true) {
                    button++;
                    if (button > 1) {
                        button = 1;
                    }
                }
                break;
            case -3: // Left 
                if (skipEnabled == true) {
                    button--;
                    if (button < 0) {
                        button = 0;
                    }
                }
                break;
        }
    }

    /**
     * The URL is passed to MIDlet.platformRequest, and any exception it throws is logged instead
     * of being passed on.
     */
    private void openUrl(String url) {
        if (url.length() != 0) {
            url.startsWith("http");
        }
        try {
            midlet.platformRequest(url);
        } catch (Exception ex) {
            System.out.println(" Exception in iOpenUrl " + ex);
        }
    }

    /**
     * Resizes by area averaging in 1/16-pixel fixed point. Each target pixel averages every source
     * pixel its area covers, weighted by the covered fraction, so it works for both shrinking and
     * enlarging.
     */
    private static Image scaleImage(Image src, int w, int h) {
        int[] rgb = new int[src.getHeight() * src.getWidth()];
        src.getRGB(rgb, 0, src.getWidth(), 0, 0, src.getWidth(), src.getHeight());

        int[] rgb2 = new int[w * h];

        // source column borders in 1/16 pixel units
        int width0 = src.getWidth();
        int[] dx = new int[w + 1];
        for (int x = 0; x <= w; x++) {
            // The shift applies to the product, since * binds tighter than <<. Example: width0 100
            // and w 40 give borders 0, 40, 80, …, i.e. 2.5 source pixels per target column.
            dx[x] = (x * width0 << 4) / w;
        }
        // weights of the first and last source column of each target column
        int[] xKof0 = new int[w];
        int[] xKof1 = new int[w];
        // With the 100-to-40 example, column 0 covers source columns 0..2 with weights 16, 16 and
        // 8. Column 1 covers 2..5 with weights 8, 16, 16 and 0.
        for (int x = 0; x < w; x++) {
            xKof0[x] = 16 - dx[x] % 16;
            xKof1[x] = dx[x + 1] % 16;
        }

        // source row borders in 1/16 pixel units
        int height0 = src.getHeight(); // image height
        int[] dy = new int[h + 1];
        for (int y = 0; y <= h; y++) {
            dy[y] = (y * height0 << 4) / h;
        }

        for (int yS = 0; yS < h; yS++) {
            int yBegin = dy[yS];
            int yEnd = dy[yS + 1];
            // yLast can equal height0 for the last row. Its weight yKof1 is then 0, so the skip
            // below prevents reading past the pixel array.
            int yFirst = yBegin >>> 4;
            int yLast = yEnd >>> 4;
            int yKof0 = 16 - yBegin % 16;
            int yKof1 = yEnd % 16;

            for (int xS = 0; xS < w; xS++) {
                int xBegin = dx[xS];
                int xEnd = dx[xS + 1];
                int xFirst = xBegin >>> 4;
                int xLast = xEnd >>> 4;

                int Si = 0;
                int alpha = 0;
                int a = 0;
                int r = 0, g = 0, b = 0;

                for (int Ki = yFirst; Ki <= yLast; Ki++) {
                    int yBites = 16;
                    //square height falls in 1 pixel only
                    if (yFirst == yLast) {
                        yBites = yEnd - yBegin;
                    } else if (Ki == yFirst) {
                        yBites = yKof0;
                    } else if (Ki == yLast) {
                        yBites = yKof1;
                    }
                    if (yBites == 0) {
                        continue;
                    }

                    for (int Kj = xFirst; Kj <= xLast; Kj++) {
                        int xBites = 16;
                        //square width falls in 1 pixel only
                        if (xFirst == xLast) {
                            xBites = xEnd - xBegin;
                        } else if (Kj == xFirst) {
                            xBites = xKof0[xS];
                        } else if (Kj == xLast) {
                            xBites = xKof1[xS];
                        }
                        if (xBites == 0) {
                            continue;
                        }

                        // W is the covered area in 1/256 pixel units; Si sums it over all pixels,
                        // transparent ones included.
                        int W = xBites * yBites;
                        Si = Si + W;
                        int color = rgb[Kj + Ki * width0];
                        int pixelAlpha = color >>> 24;
                        // Fully transparent pixels add to the area but not to the color, so they
                        // lower the result's alpha without darkening its color.
                        if (pixelAlpha == 0) {
                            continue;
                        }

                        // alpha of this pixel weighted by its covered area
                        int Wa = pixelAlpha * W;
                        alpha = alpha + Wa;
                        r = r + (Wa * ((color >>> 16) & 255));
                        g = g + (Wa * ((color >>> 8) & 255));
                        b = b + (Wa * (color & 255));
                    } // x
                } // y
                //now the resulting color

                if (alpha > 0) {
                    a = alpha / Si; // alpha
                    r = r / alpha; // red
                    g = g / alpha; // green
                    b = b / alpha;
                }
                rgb2[xS + yS * w] = (a << 24) | (r << 16) | (g << 8) | b;
            } // xS
        } // yS
        return Image.createRGBImage(rgb2, w, h, true);
    }

    /**
     * Returns 1 for the top banner, 2 for the bottom and -1 for none; top wins if both flags are
     * set.
     */
    public int getSelectedAdd() {
        if (topSelected == true) {
            return 1;
        } else if (bottomSelected == true) {
            return 2;
        }
        return -1;

    }

    public void setShowFullScreenAdd(boolean showFullScreenAdd) {
        this.showFullScreen = showFullScreenAdd;
    }

    public boolean getShowFullScreenAdd() {
        return this.showFullScreen;
    }

    public boolean isShowBottomAdd() {
        return isShowBottomAdd;
    }

    public void setShowBottomAdd(boolean isShowBottomAdd) {
        this.isShowBottomAdd = isShowBottomAdd;
    }

    /**
     * @return the isIsTouchSupport
     */
    public static boolean isIsTouchSupport() {
        return touchSupport;
    }

    /**
     * @param aIsTouchSupport the isIsTouchSupport to set
     */
    public static void setIsTouchSupport(boolean aIsTouchSupport) {
        touchSupport = aIsTouchSupport;
    }
    // waits reqInterval ms, then asks GetAds for the next ad
    static class AdRequestTask implements Runnable {

        private Advertisements advertisements;
        private boolean isInternet;
        private int reqInterval;

        AdRequestTask(Advertisements advertisements, boolean isInternet, int reqInterval) {
            this.advertisements = advertisements;
            this.isInternet = isInternet;
            this.reqInterval = reqInterval;
        }

        /**
         * An interrupted sleep is ignored and the request is still made; an interval of 0 requests
         * at once.
         */
        public void run() {
            try {
                Thread.sleep(reqInterval);
            } catch (InterruptedException ex) {
            }
            advertisements.ads.getAdsBannerInThread(isInternet);
        }
    }

    // asks for no ad: repaints once, so that the bundled banners show
    static class RepaintTask implements Runnable {

        protected Advertisements advertisements;

        RepaintTask(Advertisements advertisements) {
            this.advertisements = advertisements;
        }

        public void run() {
            advertisements.listener.doRepaint();
        }
    }

    // hides the full-screen ad's skip for three seconds
    static class SkipDelayTask extends RepaintTask {

        SkipDelayTask(Advertisements advertisements) {
            super(advertisements);
        }

        /**
         * After the delay, skip is enabled, then the canvas is repainted directly and through the
         * listener, so the skip button appears on the next frame.
         */
        public void run() {
            try {
                Thread.sleep(3000);
            } catch (InterruptedException ex) {
            }
            advertisements.skipEnabled = true;
            advertisements.canvas.repaint();
            super.run();
        }
    }
}

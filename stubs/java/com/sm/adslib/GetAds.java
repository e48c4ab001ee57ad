// Stand-in for the ad library's GetAds (the ad service is not rebuilt here): each request hands the
// observer, from a thread of its own, a blank banner sized for the screen and a click URL made from
// what the game handed it.
package com.sm.adslib;

import java.util.Vector;

import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class GetAds {

    private int appId;
    private int width;
    private int height;
    private String stats;
    private AdsObserver observer;

    public GetAds(MIDlet midlet, int appId, int width, int height, String stats, AdsObserver observer) {
        this.appId = appId;
        this.width = width;
        this.height = height;
        this.stats = stats;
        this.observer = observer;
    }

    public void getAdsBannerInThread(boolean isInternet) {
        new Thread() {
            public void run() {
                // 0: the image, 1: the click URL, 2: unused, 3: the type
                Vector ad = new Vector();
                ad.addElement(Image.createImage(width * 9 / 10, height / 10));
                ad.addElement(stats + "?appId=" + appId);
                ad.addElement("");
                ad.addElement("Banner");
                observer.adsReceived(ad, GetAds.this);
            }
        }.start();
    }
}

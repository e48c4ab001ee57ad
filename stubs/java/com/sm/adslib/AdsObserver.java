// Stand-in for the ad library's observer (the ad service is not rebuilt here): the callbacks that GetAds makes.
package com.sm.adslib;

import java.util.Vector;

public interface AdsObserver {

    public void adsReceived(Vector ad, GetAds getAds);

    public void adsReceivedError(int type);
}

// Stand-in for the ad library's full-screen ad observer (the ad service is not rebuilt here):
// the callbacks after the start ad and after the end ad.
package obsatra;

public interface FullScreenAdsObserver {

    public void startMainApp();

    public void ExisMainApp();
}

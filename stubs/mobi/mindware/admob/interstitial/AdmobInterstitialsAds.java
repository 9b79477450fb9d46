// Stand-in for the AdMob interstitial library: ads are not served here, so nothing loads or shows.
package mobi.mindware.admob.interstitial;

import anywheresoftware.b4a.BA;

public class AdmobInterstitialsAds {
    public void Initialize(BA ba, String eventName, String adUnitId) {
    }

    public void LoadAd(BA ba) {
    }

    public void Show(BA ba) {
    }
}

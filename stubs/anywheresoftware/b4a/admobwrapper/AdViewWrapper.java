// Stand-in for the AdMob banner library: ads are not served here, so the banner is an empty view
// and nothing is loaded.
package anywheresoftware.b4a.admobwrapper;

import android.view.View;

import anywheresoftware.b4a.BA;

public class AdViewWrapper {
    public final Object SIZE_SMART_BANNER = "SMART_BANNER";
    private View view;

    public void Initialize2(BA ba, String eventName, String adUnitId, Object size) {
        view = new View(ba.context);
    }

    public View getObject() {
        return view;
    }

    public void LoadAd() {
    }
}

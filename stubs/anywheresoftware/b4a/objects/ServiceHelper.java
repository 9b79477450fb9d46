// Stand-in for the B4A runtime's ServiceHelper: starts the app's starter service.
package anywheresoftware.b4a.objects;

import android.content.Intent;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public static class StarterHelper {
        /** Starts the starter service; true tells the activity to go on with its first layout itself. */
        public static boolean startFromActivity(BA ba, Runnable afterFirstLayout, boolean unused) {
            ba.context.startService(new Intent().setClassName(ba.context, ba.packageName + ".starter"));
            return true;
        }
    }
}

/*
 * Runs as a started service whose only work is to post a notification when _issubur is true, a
 * flag that main sets. Each start raises service_start through the module's BA. onCreate must load
 * the subs before onStartCommand can raise the event by name.
 */
package ixteTra.astroworks.info;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;

/**
 * The service module. main starts it with its first screen and schedules starts of it; started
 * while main has found the user inside her fertile window, it tells her so in a notification.
 */
public class starter extends Service {
	public static starter mostCurrent;
	public static BA processBA;
public static boolean _issubur = false;

    public static Class<?> getObject() {
		return starter.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        processBA = new BA(this, null, null, "ixteTra.astroworks.info", "ixteTra.astroworks.info.starter");
        processBA.loadHtSubs(this.getClass());
    }
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
        processBA.raiseEvent(null, "service_start", intent);
        // With START_NOT_STICKY, the system does not restart the service on its own after killing
        // it.
        return START_NOT_STICKY;
    }
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
public static String  _process_globals() throws Exception{
_issubur = false;
return "";
}
public static String  _service_start(Intent _startingintent) throws Exception{
anywheresoftware.b4a.objects.NotificationWrapper _n = null;
if (_issubur) { 
_n = new anywheresoftware.b4a.objects.NotificationWrapper();
_n.SetInfo(processBA,"Masa Subur","Anda sedang dalam masa subur anda. Ketuk untuk melihat kalender Anda.",main.getObject());
// The id is always 1, so each new notice replaces the previous one instead of adding another.
_n.Notify(1);
 };
return "";
}
}

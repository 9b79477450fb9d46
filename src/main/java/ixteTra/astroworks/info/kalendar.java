/*
 * Shows a full-screen month calendar that opens on the day held in _dayselected. Picking a day
 * stores that day at local midnight, sets _hasvisit and closes the screen. onCreate builds the
 * module's BA, registers the static subs whose names start with an underscore, and raises
 * activity_create, which builds the calendar. The calendar's listener reaches _cal_datechange
 * through the same BA, so a pick made while the screen is paused is dropped.
 */
package ixteTra.astroworks.info;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

/**
 * The calendar screen: the user picks the first day of her period, which main reads from
 * _dayselected once _hasvisit is True.
 */
public class kalendar extends Activity {
	public static kalendar mostCurrent;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
public static boolean _hasvisit = false;
public static long _dayselected = 0L;

    public static Class<?> getObject() {
		return kalendar.class;
	}
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A new process BA, and with it new shared state, is made on every create; the subs must be
    // loaded before any event can be raised by name.
    processBA = new BA(this.getApplicationContext(), null, null, "ixteTra.astroworks.info", "ixteTra.astroworks.info.kalendar");
    processBA.loadHtSubs(this.getClass());
	mostCurrent = this;
	layout = new BALayout(this);
	setContentView(layout);
	activityBA = new BA(this, layout, processBA, "ixteTra.astroworks.info", "ixteTra.astroworks.info.kalendar");
	// activityBA was given processBA, so the two share one state, and that state holds activityBA
	// only weakly.
	processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
	_activity = new ActivityWrapper(activityBA, "activity");
    BA.LogInfo("** Activity (kalendar) Create, isFirst = " + isFirst + " **");
    // Passing true lets the sub run even if the paused flag is set. isFirst is true only for the
    // first create since the class was loaded, because the next step clears it.
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	isFirst = false;
}
    @Override
	public void onResume() {
        super.onResume();
        mostCurrent = this;
        processBA.setActivityPaused(false);
    }
 @Override 
 public void onPause() {
    super.onPause();
    processBA.setActivityPaused(true);
    // Cleared as in main, so isAnyActivityVisible reports false while neither is resumed.
    mostCurrent = null;
 }
public static String  _activity_create(boolean _firsttime) throws Exception{
android.widget.CalendarView _cal = null;
_cal = new android.widget.CalendarView(mostCurrent);
// The calendar opens on whatever day _dayselected holds: the last pick, or the value set by
// _process_globals.
_cal.setDate(_dayselected);
// The boxed year, month and day reach _cal_datechange(int, int, int) by reflection. raiseEvent
// returns without calling the sub while the paused flag is set.
_cal.setOnDateChangeListener((_view, _year, _month, _day) -> processBA.raiseEvent(_view, "cal_datechange", _year, _month, _day));
mostCurrent._activity.AddView(_cal,0,0,android.view.ViewGroup.LayoutParams.MATCH_PARENT,android.view.ViewGroup.LayoutParams.MATCH_PARENT);
return "";
}
/**
 * A picked day (month counted from 0) becomes the selected first day, at its local midnight, and
 * the screen closes.
 */
public static String  _cal_datechange(int _year,int _month,int _day) throws Exception{
// For example, 3 December 2026 arrives as (2026, 11, 3) and becomes the epoch milliseconds of that
// day at 00:00 in the default time zone.
_dayselected = new java.util.GregorianCalendar(_year,_month,_day).getTimeInMillis();
_hasvisit = anywheresoftware.b4a.keywords.Common.True;
// _hasvisit is already true when the screen closes, so it is set by the time main is shown again.
mostCurrent._activity.Finish();
return "";
}
public static String  _process_globals() throws Exception{
_hasvisit = anywheresoftware.b4a.keywords.Common.False;
// Today until a day is picked.
_dayselected = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
return "";
}
}

/*
 * Runs the main screen of a B4A Android app that tracks a menstrual cycle and fertile window from
 * the first row of a user table in a local SQLite database. The Activity lifecycle methods forward
 * into the B4A runtime through processBA. The runtime raises the underscore-prefixed event subs
 * such as _activity_create and _button1_click. Creation waits for the first layout pass, then
 * builds the per-activity BA, runs process globals once and activity globals on every create, and
 * raises activity_create. Those subs fill the form and tabs, then call _cek_tgl_subur before
 * _cek_masa_subur to compute the window, schedule the starter service and show notices.
 */
package ixteTra.astroworks.info;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Static fields outlive each instance and are shared with the event subs, which are static and
 * reach views through mostCurrent. Instance fields hold the views and the BA of the one live
 * screen.
 */
public class main extends Activity implements B4AActivity {
	/**
	 * Set in onCreate and onResume and cleared in onPause, so it is null while the screen is
	 * paused; the static subs and ResumeMessage read it.
	 */
	public static main mostCurrent;
	/**
	 * False until WaitForLayout sees a non-zero width; it keeps later posted WaitForLayout runs
	 * from creating the screen twice.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first afterFirstLayout finishes; it decides whether onCreate builds
	 * processBA and is passed to activity_create as its first-time flag.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so each module's process globals are reset at most once per
     * process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance paused without finishing, so a later onCreate can finish it; being
     * weak, it does not keep that instance alive.
     */
    public static WeakReference<Activity> previousOne;
/**
 * Shared database handle, created uninitialized in _process_globals and opened in
 * _activity_create.
 */
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
/**
 * True once a user row has been loaded or saved; picks insert or update in _button1_click.
 */
public static boolean _isnama = false;
/**
 * Start of the fertile window last computed by _cek_tgl_subur, in ticks.
 */
public static long _noti_subur = 0L;
/**
 * Marked-up source text; the brace markers are turned into styles by RichString in
 * _activity_create.
 */
public static String _txtindikasi = "";
public static String _txtproblem = "";
public anywheresoftware.b4a.objects.TabHostWrapper _tabhost1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldurasi = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblhari1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblhari2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnama = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnextjudul = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnextperiode = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblperiode = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltanggal = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _lstdurasi = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _lstperiod = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtnama = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txttanggal = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scindikasi = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scproblem = null;
public adr.stringfunctions.stringfunctions _sf = null;
public anywheresoftware.b4a.objects.StringUtils _su = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblisiindikasi = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblisiproblem = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview1 = null;
public mobi.mindware.admob.interstitial.AdmobInterstitialsAds _mwadinterstitial = null;
public b4a.example.dateutils _dateutils = null;
public ixteTra.astroworks.info.starter _starter = null;
public ixteTra.astroworks.info.kalendar _kalendar = null;

/**
 * ORs the two mostCurrent fields; each is null while its screen is paused, so false means neither
 * main nor kalendar is in the foreground.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (kalendar.mostCurrent != null);
return vis;}
/**
 * The list is created on first use; items become real menu entries only when onCreateOptionsMenu
 * runs.
 */
public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	menuItems.add(item);
        }
	/**
	 * Enables the home button only if the app defines activity_actionbarhomeclick, lets a
	 * registered hook take over, and otherwise adds one entry per stored B4AMenuItem; returning
	 * false with no items shows no menu.
	 */
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {

            if (processBA.subExists("activity_actionbarhomeclick")) {
                // Reflection avoids linking against ActionBar directly; any failure is printed and
                // menu building goes on.
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;        
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);			
            // setShowAsAction exists from Honeycomb on, so it is invoked only there and by
            // reflection.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        // The item goes on the action bar when space allows.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				} 
			}
			// The event name is lower-cased with the runtime culture so it matches sub names;
			// "_click" is appended when the item fires.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 /**
  * The home icon raises activity_actionbarhomeclick and is consumed; other items go to the
  * platform default, since stored items have their own click listeners.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Always returns true so the menu is shown after hooks may have changed it.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
}
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
/**
 * Raised only when the sub exists, with the focus flag as its one argument.
 */
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Carries the event name built in onCreateOptionsMenu; the item title is passed as the sender
	 * and the click is always reported as handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Cached subExists results; null means not yet checked, so each lookup runs on the first key
     * event only.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * Back on Jelly Bean MR2 and later is posted to the handler and consumed at once, so
	 * activity_keypress runs after key dispatch returns. Other keys run the sub inline and fall
	 * through to the platform when it returns false.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
         if (onKeySubExist == null)
             onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
                    return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * kc carries the key code into the posted run.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        /**
         * A null or true result from activity_keypress consumes the key. On false, back finishes
         * the screen and counts as handled, while any other key returns false so onKeyDown passes
         * it on. Example: the sub returns false for back, so finish() runs and true is returned.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
        
    }
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
         if (onKeyUpSubExist == null)
             onKeyUpSubExist = processBA.subExists("activity_keyup");
		// Same null-or-true rule as activity_keypress, with no special case for back.
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
 @Override
 public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // setIntent makes later getIntent calls see the new intent before hooks run.
    this.setIntent(intent);
    processBA.runHook("onnewintent", this, new Object[] {intent});
 }
 @Override 
 public void onPause() {
    super.onPause();
    // _activity is null until afterFirstLayout, so a pause during creation raises no B4A events.
    if (_activity == null)
        return;
    anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // The finishing flag arrives as UserClosed in _activity_pause, which then exits the app.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // From here the static subs see no current screen until onResume.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
 }
@Override
	public void onDestroy() {
    super.onDestroy();
	previousOne = null;
    processBA.runHook("ondestroy", this, null);
}
    @Override
	public void onResume() {
        super.onResume();
        // Set before the resume message is posted so the message can check that this instance is
        // still current.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }
     /**
      * Holds the instance weakly and runs later on the main handler; if the screen paused again or
      * another instance became current, no resume event is raised.
      */
     private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The runtime gets the result first; hooks receive only the two codes, not the data
		// intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals sub, which creates fresh view wrappers for this instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Only the first permission and its grant are reported; an empty array becomes ("",
        // false), which also avoids reading grantResults[0].
        Object[] o;
        if (permissions.length > 0)
            o = new Object[] {permissions[0], (grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED)};
        else
            o = new Object[] {"", false};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
    }
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
	// The first create in a process builds processBA, loads the sub table and sets the layout
	// scale from display density; later creates only finish a previous paused instance that is
	// still reachable.
	if (isFirst) {
    processBA = new BA(this.getApplicationContext(), null, null, "ixteTra.astroworks.info", "ixteTra.astroworks.info.main");
    processBA.loadHtSubs(this.getClass());
    float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
    BALayout.setDeviceScale(deviceScale);
    
	}
	else if (previousOne != null) {
		Activity p = previousOne.get();
		if (p != null && p != this) {
            BA.LogInfo("Killing previous instance (main).");
			p.finish();
		}
	}
    processBA.runHook("oncreate", this, null);
    // requestFeature must run before setContentView, which is why the window settings come first.
    if (!includeTitle) {
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
    }
    if (fullScreen) {
    	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
    			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
	mostCurrent = this;
    // Clears the old activity BA until afterFirstLayout sets the new one.
    processBA.sharedProcessBA.activityBA = null;
	layout = new BALayout(this);
	setContentView(layout);
	// Reset so WaitForLayout will run afterFirstLayout for this instance.
	afterFirstLayout = false;
    WaitForLayout wl = new WaitForLayout();
    // When startFromActivity returns true, the layout wait is posted here after 5 ms; otherwise
    // this method does not schedule it.
    if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		BA.handler.postDelayed(wl, 5);

}
	/**
	 * Re-posts itself every 5 ms until the layout has a width, then pins the layout params to the
	 * measured size and calls afterFirstLayout once. It stops early if creation already ran or no
	 * instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs only for the current instance. Order: activity BA and ActivityWrapper, view id reset,
	 * process globals, globals, activity_create, then resume. The view wrappers from globals must
	 * exist before activity_create loads layouts into them.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		    activityBA = new BA(this, layout, processBA, "ixteTra.astroworks.info", "ixteTra.astroworks.info.main");
			processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
            // Restarts the id counter for views created from here on.
            anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime is told about the new activity and the wrapper is rebuilt for
        // it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "ixteTra.astroworks.info.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create, so the sub sees true on its first run.
		isFirst = false;
		// activity_create can start another activity or pause this one; if this instance is no
		// longer current, resume is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the menu so items added during activity_create appear; invoked by reflection
        // because the method exists from Honeycomb on.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Opens the database, builds the three tabs and spinners, then either loads the saved row and
 * computes the fertile window or asks a new user to enter data, and finally sets up the
 * interstitial and banner ads.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _gbr1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _gbr2 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _gbr3 = null;
b4a.example.dateutils._period _period1 = null;
anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString _indication = null;
anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString _problem = null;
int _height = 0;
// The asset copy of fertile.db is placed in internal storage only on first create and only if
// missing, so saved data is not overwritten.
if (_firsttime) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"fertile.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fertile.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"fertile.db");
 };
 };
// Opening only when uninitialized keeps one connection across re-creations of the screen.
if (_sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"fertile.db",anywheresoftware.b4a.keywords.Common.True);
 };
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// This format decides how the stored first date is shown in the date field below.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
// The cursor is read further down, after the layout is loaded, and closed before the ads are set
// up.
_c.setObject(_sql1.ExecQuery("SELECT * FROM User"));
mostCurrent._activity.LoadLayout("Main",mostCurrent.activityBA);
_gbr1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_gbr2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_gbr3 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_period1 = new b4a.example.dateutils._period();
_period1.Initialize();
_indication = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString();
_problem = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString();
_gbr1 = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"user.png");
_gbr2 = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"plus.png");
_gbr3 = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"minus.png");
mostCurrent._sf._initialize(processBA);
// Markers come in pairs around the text they style: {BI} bold, {U} underline, {H1} 1.4x size, {H2}
// 1.2x size, {R} red.
_txtindikasi = "{BI}{U}{R}{H1}Tanda-Tanda Tubuh saat masa subur :{H1}{R}{U}{BI}";
_txtindikasi = _txtindikasi+"\n\n{H2}\u2022 {U}Suhu basal tubuh meningkat.{U}{H2}\n"+"Suhu basal tubuh adalah suhu tubuh saat bangun di pagi hari. Suhu normal adalah 35,5 \u2013 36.6 derajat celcius. Namun jika suhu tubuh Anda naik sedikit lebih tinggi dari angka tersebut, ini dapat berarti Anda telah mengalami ovulasi dalam 1 \u2013 2 hari terakhir."+"\n";
_txtindikasi = _txtindikasi+"\n{H2}\u2022 {U}Adanya lendir dari mulut rahim.{U}{H2}\n"+"Lendir dapat terjadi mulai dari yang kental, basah, hingga yang kental, semi-transparan. Perubahan lendir ini menunjukkan perubahan kadar hormon estrogen pada tubuh, yang juga menjadi pertanda apakah ovulasi segera terjadi. Anda disebut berada pada masa sangat subur ketika cairan ini berwarna bening, licin, dan elastis, seperti putih telur mentah. Cairan inilah yang akan memperlancar dan melindungi jalannya sperma menuju tuba falopi untuk bertemu sel telur."+"\n";
_txtindikasi = _txtindikasi+"\n{H2}\u2022 {U}Nyeri ringan hingga berat pada perut atau salah satu bagian punggung.{U}{H2}\n"+" Beberapa wanita merasakan hal ini di sekitar masa ovulasi. Rasa sakit ini sebenarnya dapat menjadi salah satu tanda untuk membantu mendeteksi masa paling subur."+"\n";
_txtindikasi = _txtindikasi+"\n{H2}\u2022 {U}Perasaan lebih bergairah.{U}{H2}\n"+" Sebagian wanita merasakan lebih bergairah, lebih bersemangat, dan lebih mudah bersosialisasi saat mengalami masa subur.";
_txtproblem = "{BI}{U}{R}{H1}Penyebab Terlambat Menstruasi :{H1}{R}{U}{BI}"+"\n"+"\t"+"\n"+"{H2}\u2022 {U}Kehamilan{U}{H2}\n"+"Ini adalah hal pertama yang kita curigai ketika wanita telat haid, cara mengetahui apakah ada kemungkinan hamil atau tidak sangatlah mudah, Anda dapat melakukannya sendiri di rumah dengan menggunakan tes kehamilan berupa tes pack yang banyak tersedia di pasaran. Jika tes kehamilan yang dilakukan setelah telat haid 2 minggu menunjukkan hasil yang negatif, maka dapat dijamin hampir 80% bahwa bukan kehamilan penyebabnya. Hal ini dapat dijelaskan bahwa implantasi sel telur yang dibuahi akan menyebabkan produksi hormon HCG. Hormon ini biasanya ada dalam aliran darah dan dapat dideteksi dalam waktu enam sampai dua belas hari setelah pembuahan. Oleh karena itu, jika telat haid mununjukkan hasil tes kehamilan yang negatif, maka penyebabnya antara lain: \n"
+"\n{H2}\u2022 {U}Stres{U}{H2}\n"+"Pada wanita yang stress atau memiliki beban pikiran yang berat, itu dapat mempengaruhi siklus menstruasi termasuk telat haid. Ironisnya, jika Anda telah melakukan hubungan tanpa kontrasepsi dan khawatir tentang kemungkinan kehamilan, kekhawatiran atau stres ini dapat menghentikan siklus menstruasi dan membuat Anda berpikir Anda sedang hamil padahal mungkin saja tidak. \n"
+"\n{H2}\u2022 {U}Baru Menstrusai{U}{H2}\n"+"Jika usia Anda saat ini pra-remaja atau remaja yang baru saja mulai menstruasi (menarche), maka sebuah kondisi yang normal jika menstruasi sering tidak teratur baik perupa telat haid ataupun haid yang lebih sering, dalam hal ini erat kaitannya dengan kesimbangan hormon yang belum baik. \n"
+"\n{H2}\u2022 {U}Masalah Berat{U}{H2}\n"+"Badan Jika tiba-tiba Anda kehilangan banyak berat badan baik melalui diet ketat ataupun masalah lainnya seperti anoreksia nervosa, maka ini dapat membuat menstruasi tak teratur bisa telat haid, bisa juga menjadi lebih sering. Makanan sehat sangat diperlukan untuk siklus menstruasi yang sehat. Jika Anda sering makan junk food, ini juga bisa berdampak pada periode menstruasi, jadi pastikan untuk banyak makan buah segar, sayuran dan biji-bijian dalam menu sehari-hari. \n"
+"\n{H2}\u2022 {U}Masalah Hormon Tiroid{U}{H2}\n"+"Gangguan pada kelenjar tiroid akan mempengaruhi siklus menstruasi. Kelenjar tiroid menghasilkan hormon dan triiodothyronine. Kelenjar tiroid menghasilkan hormon ini dalam jumlah yang tepat untuk fungsi tubuh yang tepat. Kurangnya hormon menyebabkan banyak masalah lain termasuk terlambat haid. Gejala seperti keterlambatan menstruasi, perubahan frekuensi dan aliran menstruasi dan tidak adanya menstruasi semua bisa karena masalah tiroid. \n"
+"\n{H2}\u2022 {U}Polycystic Ovarian Syndrome{U}{H2}\n"+"Hormon reproduksi yang tidak seimbang dapat menunda menstruasi salah satu penyebabnya adalah sindrom ovarium polikistik. Wanita dengan sindrom ovarium polikistik tidak melepaskan telur matang dari ovarium. Telur ini membentuk kista kecil di ovarium. Kondisi ini juga dapat menyebabkan kemandulan, tapi kabar baiknya penyakit ini dapat diobati. \n"
+"\n{H2}\u2022 {U}Kontrasepsi Hormonal{U}{H2}\n"+"Kontrasepsi hormonal seperti KB suntik, pil KB, dan susuk dapat mempengaruhi hormon dalam tubuh. Penyebab telat haid tersering adalah KB Suntik 3 bulan atau yang mengandung Depo-Provera. Disamping menimbulkan telat haid, di sisi lain, ada juga yang malah mengalami siklus yang lebih sering dan pendarahan yang lebih berat. Semua jenis kontrasepsi hormonal di atas akan mempengaruhi siklus Anda. Jadi, menghindarinya dan memilih metode kontrasepsi lain adalah pilihan yang tepat jika Anda ingin memiliki siklus mens yang normal. \n"
+"\n{H2}\u2022 {U}Usia 45-55 tahun{U}{H2}\n"+"Wanita yang sudah mendekati masa menopause akan memiliki siklus mens yang tidak teratur, dan ini merupakan proses alamiah. Jadi curigai hal ini jika Anda mengalami telat haid 1 minggu atau 2 minggu atau lebih sedangkan usia Anda saat ini 45-45 tahun. Itulah beberapa kemungkinan penyebab Anda telat haid baik 1 minggu, 2 minggu, atau lebih. Jika Anda merasa tidak ada satupun penyebab di atas yang sesuai dengan kondisi Anda, dan Anda masih bertanya-tanya, maka konsultasi dengan dokter secara langsung adalah pilihan terbaik.";
// The scroll view is attached to the activity only while its label is sized, then detached so it
// can become tab content, since an Android view can have one parent.
mostCurrent._scindikasi.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent(1000));
mostCurrent._activity.AddView(mostCurrent._scindikasi.getObject(),0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(90,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA));
mostCurrent._lblisiindikasi.Initialize(mostCurrent.activityBA,"");
mostCurrent._scindikasi.getPanel().AddView(mostCurrent._lblisiindikasi.getObject(),0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(90,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA));
_indication.Initialize(mostCurrent._txtindikasi);
_indication.Style2(_indication.Bold,"{BI}");
_indication.Underscore2("{U}");
_indication.RelativeSize2(1.4f,"{H1}");
_indication.RelativeSize2(1.2f,"{H2}");
_indication.Color2(anywheresoftware.b4a.keywords.Common.Colors.Red,"{R}");
mostCurrent._lblisiindikasi.setText(_indication.getObject());
mostCurrent._lblisiindikasi.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblisiindikasi.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Size the scroll panel and label to the measured text height plus a margin
_height = (int) (mostCurrent._su.MeasureMultilineTextHeight(mostCurrent._lblisiindikasi.getObject(),mostCurrent._txtindikasi)*1.1);
mostCurrent._scindikasi.getPanel().setHeight(_height);
mostCurrent._lblisiindikasi.setHeight(_height);
// Detached here and attached again by AddTab2 below.
mostCurrent._scindikasi.RemoveView();
mostCurrent._scproblem.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent(1000));
mostCurrent._activity.AddView(mostCurrent._scproblem.getObject(),0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(90,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA));
mostCurrent._lblisiproblem.Initialize(mostCurrent.activityBA,"");
mostCurrent._scproblem.getPanel().AddView(mostCurrent._lblisiproblem.getObject(),0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(90,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA));
_problem.Initialize(mostCurrent._txtproblem);
_problem.Style2(_problem.Bold,"{BI}");
_problem.Underscore2("{U}");
_problem.RelativeSize2(1.4f,"{H1}");
_problem.RelativeSize2(1.2f,"{H2}");
_problem.Color2(anywheresoftware.b4a.keywords.Common.Colors.Red,"{R}");
mostCurrent._lblisiproblem.setText(_problem.getObject());
mostCurrent._lblisiproblem.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblisiproblem.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Same sizing as the indication tab, with the same 1.1 factor.
_height = (int) (mostCurrent._su.MeasureMultilineTextHeight(mostCurrent._lblisiproblem.getObject(),mostCurrent._txtproblem)*1.1);
mostCurrent._scproblem.getPanel().setHeight(_height);
mostCurrent._lblisiproblem.setHeight(_height);
mostCurrent._scproblem.RemoveView();
// The first tab loads its content from user.bal; the other two take the scroll views built above.
mostCurrent._tabhost1.AddTab(mostCurrent.activityBA,"User","user.bal");
mostCurrent._tabhost1.AddTab2("Indication",mostCurrent._scindikasi.getObject());
mostCurrent._tabhost1.AddTab2("Problem",mostCurrent._scproblem.getObject());
// Eleven entries each: durations "3" to "13" and cycle lengths "24" to "34", so a value's index is
// the value minus 3 or minus 24.
for (int _i = 0; _i <= 10; _i++) {
mostCurrent._lstdurasi.Add(BA.NumberToString(_i+3));
mostCurrent._lstperiod.Add(BA.NumberToString(_i+24));
 }
mostCurrent._lstdurasi.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._lstdurasi.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lstperiod.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._lstperiod.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._txtnama.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._txtnama.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._txttanggal.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._txttanggal.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._txttanggal.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._tabhost1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblnextperiode.setText("");
// With a stored row the form is filled from row 0. With none, _isnama is false until the first
// save, so Button1 inserts instead of updating.
if (_c.getRowCount()>0) { 
_c.setPosition(0);
_isnama = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._txtnama.setText(_c.GetString2(0));
anywheresoftware.b4a.keywords.Common.Log("Durasi = "+BA.NumberToString(_c.GetLong2(2)));
anywheresoftware.b4a.keywords.Common.Log("Periode = "+BA.NumberToString(_c.GetLong2(3)));
// Formatted with dd/MM/yyyy here, before _cek_tgl_subur switches the shared format.
mostCurrent._txttanggal.setText(anywheresoftware.b4a.keywords.Common.DateTime.Date(_c.GetLong2(1)));
// Column 3 goes to the duration spinner and column 2 to the cycle spinner, matching the Cycle,
// Duration order of the insert; a duration of 5 selects index 2 and a cycle of 28 selects index 4.
mostCurrent._lstdurasi.setSelectedIndex(_c.GetInt2(3)-3);
mostCurrent._lstperiod.setSelectedIndex(_c.GetInt2(2)-24);
// _cek_tgl_subur must run first: it writes next_periode, which _cek_masa_subur reads back.
_cek_tgl_subur();
_cek_masa_subur();
 }else {
_isnama = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.Msgbox("Anda adalah peguna baru, silahkan lengkapi data Anda.","Notifikasi",mostCurrent.activityBA);
 };
_c.Close();
// The interstitial is requested and shown here and again on each resume; _mwadi_adloaded shows it
// once loading completes.
mostCurrent._mwadinterstitial.Initialize(mostCurrent.activityBA,"mwadi","YOUR_INTERSTITIAL_AD_UNIT_ID");
mostCurrent._mwadinterstitial.LoadAd(mostCurrent.activityBA);
mostCurrent._mwadinterstitial.Show(mostCurrent.activityBA);
mostCurrent._adview1.Initialize2(mostCurrent.activityBA,"ad","YOUR_BANNER_AD_UNIT_ID",mostCurrent._adview1.SIZE_SMART_BANNER);
// The banner sits at the bottom: its top is the full height minus the _getaddviewheight value, for
// example 50 dip on a small portrait screen.
mostCurrent._activity.AddView(mostCurrent._adview1.getObject(),0,anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)-_getaddviewheight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),_getaddviewheight());
mostCurrent._adview1.LoadAd();
return "";
}
/**
 * UserClosed true means the screen is finishing, so the whole process exits instead of staying in
 * the background.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_userclosed) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
return "";
}
public static String  _activity_resume() throws Exception{
// _hasvisit and _dayselected come from kalendar; when _hasvisit is true, the chosen date is shown
// in the date field.
if (mostCurrent._kalendar._hasvisit) { 
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
mostCurrent._txttanggal.setText(anywheresoftware.b4a.keywords.Common.DateTime.Date(mostCurrent._kalendar._dayselected));
 };
// Ad errors are logged and do not stop the resume.
try {
mostCurrent._mwadinterstitial.LoadAd(mostCurrent.activityBA);
mostCurrent._mwadinterstitial.Show(mostCurrent.activityBA);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
public static String  _ad_adscreendismissed() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("screen dismissed");
return "";
}
public static String  _ad_failedtoreceivead(String _errorreason) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("failed: "+_errorreason);
return "";
}
public static String  _ad_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("received");
return "";
}
/**
 * A first save asks for confirmation, then inserts in a transaction; _isnama becomes true only
 * after the insert succeeds. Later saves update first_date only. Both paths then recompute the
 * fertile window.
 */
public static String  _button1_click() throws Exception{
int _answer = 0;
if (_isnama==anywheresoftware.b4a.keywords.Common.False) { 
_answer = anywheresoftware.b4a.keywords.Common.Msgbox2("Data Anda akan disimpan."+anywheresoftware.b4a.keywords.Common.CRLF+"Apakah data yang anda masukan sudah benar ?","Notifikasi","Benar","","Salah",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"question_mark.png").getObject(),mostCurrent.activityBA);
if (_answer==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_sql1.BeginTransaction();
try {
// First_date is taken from kalendar._dayselected, not parsed from the text field; the spinner
// values are stored as their text.
_sql1.ExecNonQuery2("insert into user (Name,First_date,Cycle,Duration)values(?,?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {mostCurrent._txtnama.getText(),BA.NumberToString(mostCurrent._kalendar._dayselected),mostCurrent._lstperiod.getSelectedItem(),mostCurrent._lstdurasi.getSelectedItem()}));
_sql1.TransactionSuccessful();
_isnama = anywheresoftware.b4a.keywords.Common.True;
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
// EndTransaction runs whether or not the insert threw; without TransactionSuccessful the insert is
// rolled back.
_sql1.EndTransaction();
anywheresoftware.b4a.keywords.Common.Msgbox("Data Anda berhasil disimpan, silahkan melakukan pebaharui data pada hari pertama masa Haid Anda","Notifikasi",mostCurrent.activityBA);
_cek_tgl_subur();
_cek_masa_subur();
 };
 }else {
// Updates first_date on every row of user; cycle and duration keep their first saved values.
_sql1.ExecNonQuery("Update user set first_date = '"+BA.NumberToString(mostCurrent._kalendar._dayselected)+"'");
anywheresoftware.b4a.keywords.Common.Msgbox("Data Anda berhasil diperbaharui, silahkan melakukan pebaharui data pada hari pertama masa Haid Anda","Notifikasi",mostCurrent.activityBA);
_cek_tgl_subur();
_cek_masa_subur();
 };
return "";
}
/**
 * Compares now with two dates from the first user row: the late check uses the stored column 4
 * date plus half the cycle less 2 days, and the fertile check uses that stored date itself. It
 * shows a notice for each case and sets the starter service's _issubur flag.
 */
public static String  _cek_masa_subur() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
b4a.example.dateutils._period _p = null;
b4a.example.dateutils._period _masasubur = null;
long _nextperiode = 0L;
long _tgl_subur = 0L;
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_p = new b4a.example.dateutils._period();
_masasubur = new b4a.example.dateutils._period();
_p.Initialize();
_masasubur.Initialize();
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
_c.setObject(_sql1.ExecQuery("Select * from user"));
_c.setPosition(0);
_nextperiode = _c.GetLong2(4);
// Example: a stored date D and cycle 28 give 28/2 - 2 = 12, so the late check starts at D+12. Abs
// returns a double, so cycle 29 gives 12.5, which is cast to 12.
_tgl_subur = anywheresoftware.b4a.keywords.Common.DateTime.Add(_nextperiode,0,0,(int) (anywheresoftware.b4a.keywords.Common.Abs(_c.GetInt2(2))/2-2));
_c.Close();
_p = mostCurrent._dateutils._periodbetweenindays(mostCurrent.activityBA,_tgl_subur,anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_masasubur = mostCurrent._dateutils._periodbetweenindays(mostCurrent.activityBA,_nextperiode,anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// Only once that date has passed: under 5 whole days asks whether the period has come, and 5 or
// more also reports the delay in days.
if (anywheresoftware.b4a.keywords.Common.DateTime.getNow()>_tgl_subur) { 
if (_p.Days<5) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Apakah Anda sudah mendapatkan Haid Bulanan anda ? Jika Sudah Silahkan update tgl Haid Anda.","Notifikasi",mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox("Apakah Anda sudah mendapatkan Haid Bulanan anda ? Anda telah mengalami keterlambatan Haid selama "+BA.NumberToString(_p.Days)+" hari. Silahkan lihat Tab Problem untuk mendapatkan informasi tambahan","Notifikasi",mostCurrent.activityBA);
 };
 };
// Days 0 to 4 after the stored date count as the fertile window, matching the five days
// _cek_tgl_subur adds for its label; for example, now at D+2 shows day 2.
if (_masasubur.Days>=0 && _masasubur.Days<5) { 
if (_masasubur.Days==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Anda dalam masa subur anda. Silahkan Baca Tab Indikasi untuk melihat tanda-tanda anda dalam masa subur.","Notifikasi",mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox("Anda dalam hari ke "+BA.NumberToString(_masasubur.Days)+" masa subur anda. Silahkan Baca Tab Indikasi untuk melihat tanda-tanda anda dalam masa subur.","Notifikasi",mostCurrent.activityBA);
 };
mostCurrent._starter._issubur = anywheresoftware.b4a.keywords.Common.True;
// Starts the starter service 30000 ms (30 s) from now, with _issubur already set for it.
anywheresoftware.b4a.keywords.Common.StartServiceAt(mostCurrent.activityBA,mostCurrent._starter.getObject(),anywheresoftware.b4a.keywords.Common.DateTime.getNow()+30000,anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._starter._issubur = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
/**
 * Reads first date, cycle and duration from row 0, sets the fertile start to the first date plus
 * half the cycle minus 2 days, stores it as next_periode, shows the five-day range and schedules
 * the starter service at that start. Callers reach it after a row is loaded or inserted.
 */
public static String  _cek_tgl_subur() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
long _tgl_haid = 0L;
int _siklus = 0;
int _durasihaid = 0;
long _tgl_subur = 0L;
long _akhir_subur = 0L;
String _min = "";
String _max = "";
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Changes the shared format for every later Date call, which is why _cek_masa_subur sets
// dd/MM/yyyy again.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd MMM yyyy");
_c.setObject(_sql1.ExecQuery("select * from user"));
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_c.getRowCount()));
_c.setPosition(0);
anywheresoftware.b4a.keywords.Common.Log(_c.GetString("Name"));
_tgl_haid = _c.GetLong2(1);
_siklus = _c.GetInt2(2);
_durasihaid = _c.GetInt2(3);
_c.Close();
// Example: cycle 28 gives 28/2.0 = 14, minus 2 = 12 days after the first day; cycle 29 gives 12.5,
// cast to 12.
_tgl_subur = anywheresoftware.b4a.keywords.Common.DateTime.Add(_tgl_haid,0,0,(int) (anywheresoftware.b4a.keywords.Common.Abs(_siklus/(double)2)-2));
anywheresoftware.b4a.keywords.Common.Log("tgl haid: "+BA.NumberToString(_tgl_haid)+" tgl_Subur : "+BA.NumberToString(_tgl_subur));
// No WHERE clause, so every row of user gets the value.
_sql1.ExecNonQuery("update user set next_periode = "+BA.NumberToString(_tgl_subur));
// The window ends 5 days after its start; the label shows both dates in dd MMM yyyy with " s/d "
// between them.
_akhir_subur = anywheresoftware.b4a.keywords.Common.DateTime.Add(_tgl_subur,0,0,5);
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_akhir_subur));
_min = anywheresoftware.b4a.keywords.Common.DateTime.Date(_tgl_subur);
anywheresoftware.b4a.keywords.Common.Log(_min);
_max = anywheresoftware.b4a.keywords.Common.DateTime.Date(_akhir_subur);
anywheresoftware.b4a.keywords.Common.Log(_max);
mostCurrent._lblnextperiode.setText(_min+" s/d "+_max);
// Kept in a static field so it outlives this call.
_noti_subur = _tgl_subur;
anywheresoftware.b4a.keywords.Common.StartServiceAt(mostCurrent.activityBA,mostCurrent._starter.getObject(),_tgl_subur,anywheresoftware.b4a.keywords.Common.False);
return "";
}

/**
 * Picks the banner height: under 6 inches, 30 dip in landscape and 50 otherwise; 6 inches or more,
 * 90 dip in portrait and 50 otherwise. A square screen, with equal width and height, gets 50
 * either way.
 */
public static int  _getaddviewheight() throws Exception{
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6) { 
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)) { 
if (true) return anywheresoftware.b4a.keywords.Common.DipToCurrent(30);
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.DipToCurrent(50);
 };
 }else {
if (anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)) { 
if (true) return anywheresoftware.b4a.keywords.Common.DipToCurrent(90);
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.DipToCurrent(50);
 };
 };
return 0;
}
/**
 * Runs from initializeGlobals on every create, before activity_create loads the layouts, so each
 * instance gets fresh wrappers and empty texts.
 */
public static String  _globals() throws Exception{
mostCurrent._tabhost1 = new anywheresoftware.b4a.objects.TabHostWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbldurasi = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblhari1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblhari2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblnama = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblnextjudul = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblnextperiode = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblperiode = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltanggal = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lstdurasi = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._lstperiod = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._txtnama = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txttanggal = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtindikasi = "";
mostCurrent._txtproblem = "";
mostCurrent._scindikasi = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._scproblem = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._sf = new adr.stringfunctions.stringfunctions();
mostCurrent._su = new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._lblisiindikasi = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblisiproblem = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._adview1 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._mwadinterstitial = new mobi.mindware.admob.interstitial.AdmobInterstitialsAds();
return "";
}
/**
 * Named from the "mwadi" prefix given at Initialize; shows the interstitial as soon as it has
 * loaded.
 */
public static String  _mwadi_adloaded() throws Exception{
mostCurrent._mwadinterstitial.Show(mostCurrent.activityBA);
return "";
}
/**
 * Runs each module's _process_globals once per process, in the order dateutils, main, starter,
 * kalendar; checked exceptions are rethrown as RuntimeException.
 */
public static void initializeProcessGlobals() {
    
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        b4a.example.dateutils._process_globals();
main._process_globals();
ixteTra.astroworks.info.starter._process_globals();
ixteTra.astroworks.info.kalendar._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}public static String  _process_globals() throws Exception{
// A fresh, unopened SQL object; _activity_create opens it on the first create.
_sql1 = new anywheresoftware.b4a.sql.SQL();
_isnama = false;
_noti_subur = 0L;
return "";
}
/**
 * Gaining focus opens kalendar instead of letting the user type; the picked date comes back
 * through _activity_resume.
 */
public static String  _txttanggal_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._kalendar.getObject());
 };
return "";
}
}

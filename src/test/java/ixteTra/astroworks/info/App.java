/*
 * Base for the app's Robolectric tests. It resets main's statics before each test and drives main
 * through its lifecycle. Its helpers fill and submit the user form, answer dialogs, read the user
 * table and list what the screen shows. The main looper runs only when asked, so every step that
 * posts work is followed by idle(). A helper that presses Simpan for a new user queues its answer
 * with willAnswer before the click.
 */
package ixteTra.astroworks.info;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.SpinnerWrapper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** Runs the app as Android would, each test in a new process, and reads what it shows. */
@RunWith(RobolectricTestRunner.class)
public abstract class App {
    /** The statics of the modules start over, as after the process was killed. */
    @Before
    public void newProcess() throws ReflectiveOperationException {
        main.isFirst = true;
        // The flag is private to main, so it is cleared through reflection.
        java.lang.reflect.Field run = main.class.getDeclaredField("processGlobalsRun");
        run.setAccessible(true);
        run.set(null, false);
    }

    /** Creates main and lets its first layout, and so activity_create, happen. */
    static ActivityController<main> start() {
        ActivityController<main> controller = Robolectric.buildActivity(main.class).setup();
        idle();
        return controller;
    }

    /** Leaves main without finishing it and starts it again, in the same process. */
    static main restart(ActivityController<main> controller) {
        // The old instance is destroyed but no static is reset, so the new main starts with
        // everything this process already stored.
        controller.pause().stop().destroy();
        return start().get();
    }

    static void idle() {
        // Runs the tasks that fall due on the main looper within the next 100 ms, including those
        // posted through BA.handler.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static long ticks(LocalDate day) {
        // This is the same instant kalendar stores for a picked day: 00:00 local time in the
        // default zone. For example, 3 December 2026 gives the epoch milliseconds of that
        // midnight.
        return day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    static String message(Dialog d) {
        // Reads the text of an AlertDialog through the platform's message view id.
        return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    static String lastDialog() {
        return message(ShadowDialog.getLatestDialog());
    }

    /** Presses a button of the newest dialog once the main thread gets to it, so a modal dialog can be answered. */
    static void willAnswer(int button) {
        // Call this before the click that opens the dialog. The posted press runs only when the
        // looper reaches it, and by then the dialog is the newest one.
        BA.handler.post(() -> ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick());
    }

    static void choose(SpinnerWrapper list, String item) {
        Spinner s = list.getObject();
        // Selects by text: the adapter looks up the item's position, so the item must be one of
        // the list's strings.
        s.setSelection(((ArrayAdapter<String>) s.getAdapter()).getPosition(item));
    }

    /** Fills the user form with the first day in kalendar, presses Simpan and answers the question. */
    static void save(main app, String name, LocalDate firstDay, String cycle, String duration, int answer) {
        app._txtnama.setText(name);
        // The first day goes straight into kalendar's static, where main reads it, without opening
        // the calendar screen.
        kalendar._dayselected = ticks(firstDay);
        choose(app._lstperiod, cycle);
        choose(app._lstdurasi, duration);
        willAnswer(answer);
        app._button1.getObject().performClick();
        idle();
    }

    /** Presses Simpan as a returning user, with a new first day in kalendar. */
    static void update(main app, LocalDate firstDay) {
        kalendar._dayselected = ticks(firstDay);
        app._button1.getObject().performClick();
        idle();
    }

    static Cursor rows() {
        // The tests read the columns as: 0 name, 1 first day in ms, 2 cycle, 3 duration, 4 start
        // of the fertile window in ms. With no row, moveToFirst fails, but getCount still gives 0.
        Cursor c = main._sql1.ExecQuery("select * from user");
        c.moveToFirst();
        return c;
    }

    /** The first shown view of the tree that matches. */
    static View find(View v, Predicate<View> match) {
        // Searches pre-order, depth first. A hidden view cannot match, and its children are not
        // shown either, so a hidden subtree yields nothing.
        if (v.isShown() && match.test(v))
            return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), match);
            if (found != null)
                return found;
        }
        return null;
    }

    /** What the screen shows: the texts of the visible views, then the open dialogs. */
    static List<String> screen(View root) {
        List<String> shown = new ArrayList<>();
        collect(root, shown);
        // The shadow keeps every dialog ever shown, so dismissed ones are filtered out here.
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing())
                shown.add("[dialog] " + message(d));
        return shown;
    }

    private static void collect(View v, List<String> shown) {
        if (!v.isShown())
            return;
        // Empty texts are skipped, so unset labels do not show up as blank entries.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0)
            shown.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                collect(((ViewGroup) v).getChildAt(i), shown);
    }
}

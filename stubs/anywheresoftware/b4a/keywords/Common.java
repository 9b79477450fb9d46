// Stand-in for the B4A runtime's Common: the keywords that the modules of this app call.
package anywheresoftware.b4a.keywords;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.util.DisplayMetrics;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class Common {
    public static final boolean True = true, False = false;
    public static final String CRLF = "\n";
    /**
     * Density starts at 1 and changes only when assigned, unlike B4A, where it gives the device's
     * scale, so DipToCurrent returns dip unchanged until then.
     */
    public static float Density = 1;

    public static void Log(String text) {
        BA.LogInfo(text);
    }

    public static double Abs(double value) {
        return Math.abs(value);
    }

    public static List<Object> ArrayToList(Object[] items) {
        return Arrays.asList(items);
    }

    public static int DipToCurrent(int dip) {
        return Math.round(dip * Density);
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getWidth() * percent / 100);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getHeight() * percent / 100);
    }

    public static class Colors {
        public static final int Black = 0xFF000000, White = 0xFFFFFFFF, Red = 0xFFFF0000, DarkGray = 0xFF444444;
    }

    public static class LayoutValues {
        final double inches;

        LayoutValues(DisplayMetrics m) {
            inches = Math.hypot(m.widthPixels, m.heightPixels) / (160 * m.density);
        }

        public double getApproximateScreenSize() {
            return inches;
        }
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        return new LayoutValues(ba.context.getResources().getDisplayMetrics());
    }

    /** Ticks are milliseconds since 1970; dates are read and written in the local time zone. */
    public static class DateTime {
        static String dateFormat = "MM/dd/yyyy";

        public static void setDateFormat(String format) {
            dateFormat = format;
        }

        public static String Date(long ticks) {
            return new SimpleDateFormat(dateFormat).format(new java.util.Date(ticks));
        }

        public static long Add(long ticks, int years, int months, int days) {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(ticks);
            c.add(Calendar.YEAR, years);
            c.add(Calendar.MONTH, months);
            c.add(Calendar.DAY_OF_MONTH, days);
            return c.getTimeInMillis();
        }

        public static long getNow() {
            return System.currentTimeMillis();
        }
    }

    /** Folders are paths; getDirAssets names the app's assets. */
    public static class File {
        public static String getDirAssets() {
            return "AssetsDir";
        }

        public static String getDirInternal() {
            return BA.applicationContext.getFilesDir().toString();
        }

        /**
         * For the folder from getDirAssets this looks only on disk and so usually gives false,
         * unlike B4A, whose File.Exists looks among the app's assets.
         */
        public static boolean Exists(String dir, String name) {
            return new java.io.File(dir, name).exists();
        }

        public static InputStream open(String dir, String name) throws IOException {
            return dir.equals(getDirAssets()) ? BA.applicationContext.getAssets().open(name) : new FileInputStream(new java.io.File(dir, name));
        }

        public static void Copy(String dir, String name, String toDir, String toName) throws IOException {
            try (InputStream in = open(dir, name); OutputStream out = new FileOutputStream(new java.io.File(toDir, toName))) {
                in.transferTo(out);
            }
        }
    }

    public static BitmapWrapper LoadBitmap(String dir, String name) throws IOException {
        BitmapWrapper b = new BitmapWrapper();
        try (InputStream in = File.open(dir, name)) {
            b.setObject(BitmapFactory.decodeStream(in));
        }
        return b;
    }

    public static class DialogResponse {
        public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE;
    }

    /** Shows a message with an OK button and returns at once. */
    public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
        // This returns before the dialog is closed, unlike B4A's Msgbox, which waits until the
        // user dismisses it.
        anywheresoftware.b4a.Msgbox.show(new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message)
                .setPositiveButton("OK", null).create());
    }

    /**
     * Shows a message with up to three buttons (an empty text leaves one out) and waits for one to be
     * pressed, running the main thread's messages meanwhile; returns a DialogResponse.
     */
    public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative,
                              android.graphics.Bitmap icon, BA ba) throws ReflectiveOperationException {
        int[] answer = {0};
        DialogInterface.OnClickListener pressed = (d, which) -> answer[0] = which;
        AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message).setCancelable(false);
        if (positive.length() > 0)
            b.setPositiveButton(positive, pressed);
        if (cancel.length() > 0)
            b.setNeutralButton(cancel, pressed);
        if (negative.length() > 0)
            b.setNegativeButton(negative, pressed);
        if (icon != null)
            b.setIcon(new BitmapDrawable(ba.context.getResources(), icon));
        anywheresoftware.b4a.Msgbox.show(b.create());
        Method next = MessageQueue.class.getDeclaredMethod("next");
        next.setAccessible(true);
        while (answer[0] == 0) {
            Message m = (Message) next.invoke(Looper.myQueue());
            m.getTarget().dispatchMessage(m);
        }
        return answer[0];
    }

    /** module is the activity module's class, as its getObject gives it. */
    public static void StartActivity(BA ba, Object module) {
        ba.context.startActivity(new Intent(ba.context, (Class<?>) module));
    }

    /** Schedules a start of the service module at the given ticks; a later call replaces it. */
    public static void StartServiceAt(BA ba, Object module, long ticks, boolean duringSleep) {
        Context c = ba.context;
        PendingIntent start = PendingIntent.getService(c, 1, new Intent(c, (Class<?>) module),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        ((AlarmManager) c.getSystemService(Context.ALARM_SERVICE)).set(duringSleep ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC, ticks, start);
    }

    public static void ExitApplication() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static Exception LastException(BA ba) {
        return ba.getLastException();
    }
}

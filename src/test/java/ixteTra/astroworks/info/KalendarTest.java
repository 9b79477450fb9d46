/*
 * Follows the date field to the calendar and back. Focusing the field starts kalendar, and a tap
 * on a day finishes that screen. Once main resumes it shows the day, and saving stores the same
 * epoch milliseconds. main is paused while kalendar is in front, as the system would do.
 */
package ixteTra.astroworks.info;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.CalendarView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;

public class KalendarTest extends App {
    @Test
    public void focusingTheDateOpensCalendarWhosePickedDayIsShownAndSaved() {
        ActivityController<main> mainScreen = start();
        mainScreen.get()._txttanggal.getObject().requestFocus();
        Intent opened = shadowOf(mainScreen.get()).getNextStartedActivity();
        assertEquals(kalendar.class.getName(), opened.getComponent().getClassName());
        mainScreen.pause();

        // The calendar is built from the intent main sent, so it is created as the system would
        // create it.
        kalendar calendar = Robolectric.buildActivity(kalendar.class, opened).setup().get();
        idle();
        ((CalendarView) ((ViewGroup) calendar.layout).getChildAt(0)).setDate(ticks(LocalDate.of(2026, 12, 3)));
        idle();
        // A tap on the day, as the screen reader performs it.
        find(calendar.getWindow().getDecorView(), v -> v.getClass().getSimpleName().equals("SimpleMonthView") && v.getGlobalVisibleRect(new Rect()))
                .getAccessibilityNodeProvider().performAction(3, AccessibilityNodeInfo.ACTION_CLICK, null);
        // Finishing shows the tap reached _cal_datechange. In the month view each virtual view id
        // is a day of the month, so id 3 is 3 December. Only the month on screen has a visible
        // rect, which excludes the neighbouring months the pager keeps off screen.
        assertTrue(calendar.isFinishing());

        mainScreen.resume();
        idle();
        // The date is shown as dd/MM/yyyy, day first.
        assertEquals("03/12/2026", mainScreen.get()._txttanggal.getText());
        mainScreen.get()._txtnama.setText("Sari");
        willAnswer(BUTTON_POSITIVE);
        mainScreen.get()._button1.getObject().performClick();
        // Column 1 holds the first day, and it must equal the picked day's local midnight.
        assertEquals(ticks(LocalDate.of(2026, 12, 3)), rows().getLong(1));
    }
}

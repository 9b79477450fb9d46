/*
 * Checks the start times that main schedules for starter and what starter posts when it starts.
 * fireScheduledStart starts the service as the alarm would, from the pending intent's saved
 * intent, so starter runs with whatever _issubur value main left.
 */
package ixteTra.astroworks.info;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import java.time.LocalDate;

public class StarterTest extends App {
    /** Lets the alarm that main scheduled last start the starter; returns its trigger time. */
    static long fireScheduledStart() {
        Context app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        // startCommand runs onStartCommand at once, so service_start has finished when this
        // returns.
        Robolectric.buildService(starter.class, shadowOf(alarm.operation).getSavedIntent()).create().startCommand(0, 1);
        return alarm.triggerAtTime;
    }

    @Test
    public void startInsideWindowNotifiesAndOutsideDoesNot() {
        ShadowNotificationManager notes = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class));
        ActivityController<main> controller = start();
        save(controller.get(), "Sari", LocalDate.now(), "28", "5", BUTTON_POSITIVE);
        // With a 28-day cycle and today as the first day, the window opens 12 days from now at
        // local midnight, and the next start is set for then. Nothing is posted, because she is
        // not inside the window yet.
        assertEquals(ticks(LocalDate.now().plusDays(12)), fireScheduledStart());
        assertEquals(0, notes.size());

        // With the first day 12 days back, today is the window's first day, so main sets _issubur.
        update(restart(controller), LocalDate.now().minusDays(12));
        long now = System.currentTimeMillis();
        // Inside the window, the next start comes about 30 seconds later. The 5 seconds of slack
        // covers the time between main scheduling the start and this reading.
        assertTrue(Math.abs(fireScheduledStart() - (now + 30000)) < 5000);
        // Only the second start posted anything, so the first notification is that one.
        Notification note = notes.getAllNotifications().get(0);
        assertEquals("Masa Subur", note.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(main.class.getName(), shadowOf(note.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}

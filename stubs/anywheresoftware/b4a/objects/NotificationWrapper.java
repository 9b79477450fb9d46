// Stand-in for the B4A runtime's NotificationWrapper: a status bar notification that opens an activity.
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

public class NotificationWrapper {
    private NotificationManager manager;
    private Notification notification;

    /** activity is the module's class that a tap opens. */
    public void SetInfo(BA ba, CharSequence title, CharSequence body, Object activity) {
        Context c = ba.context;
        manager = c.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel("default", "Notifikasi", NotificationManager.IMPORTANCE_DEFAULT));
        // The small icon is always the platform's info icon here, while B4A's Notification uses
        // the app's icon unless Icon is set.
        notification = new Notification.Builder(c, "default").setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(title).setContentText(body).setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(c, 0, new Intent(c, (Class<?>) activity), PendingIntent.FLAG_IMMUTABLE))
                .build();
    }

    public void Notify(int id) {
        manager.notify(id, notification);
    }
}

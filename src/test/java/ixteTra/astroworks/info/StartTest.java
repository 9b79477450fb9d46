/*
 * Checks main's first screen for a new user, and which ways of leaving main end the process and
 * which keep it.
 */
package ixteTra.astroworks.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Process;
import android.view.KeyEvent;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;

import java.util.List;

public class StartTest extends App {
    @Test
    public void firstStartShowsTabsFormAndAsksNewUserForData() {
        main app = start().get();
        List<String> shown = screen(app.getWindow().getDecorView());
        // The tab titles come first in view order, followed by the form's first label.
        assertEquals(List.of("User", "Indication", "Problem", "Nama"), shown.subList(0, 4));
        assertTrue(shown.contains("Simpan"));
        // The new-user notice is an open dialog, so it comes after all the view texts.
        assertEquals("[dialog] Anda adalah peguna baru, silahkan lengkapi data Anda.", shown.get(shown.size() - 1));
    }

    @Test
    public void backKeyEndsProcessButLeavingOtherwiseDoesNot() {
        ActivityController<main> controller = start();
        // A pause followed by a resume must leave the process running.
        controller.pause().resume();
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // The back key finishes main, and by the time a finishing main has paused the process has
        // been killed.
        controller.pause();
        assertTrue(controller.get().isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}

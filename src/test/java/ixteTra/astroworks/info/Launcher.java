/*
 * Prints what main shows on first start, one line per text, first the views and then the open
 * dialogs, so the screen can be checked without a device.
 */
package ixteTra.astroworks.info;

import org.junit.Test;

/** Starts the app under Robolectric and prints what the screen shows; not part of the test run. */
public class Launcher extends App {
    @Test
    public void showScreen() {
        main app = start().get();
        for (String line : screen(app.getWindow().getDecorView()))
            System.out.println(line);
    }
}

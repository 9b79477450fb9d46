// Stand-in for the B4A runtime's ActivityWrapper: the activity's own panel, and the loader of layout
// files. A layout file (assets, .bal) holds one view a line: its wrapper type, name, left, top,
// width and height in dip (-1 fills the rest) and, for a text view, the text. Each view raises its
// events under its name and is set to the module's field _ + name.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class ActivityWrapper {
    private BA ba;

    /**
     * eventName is ignored, so the activity raises no events of its own, unlike B4A's Activity.
     */
    public ActivityWrapper(BA ba, String eventName) {
        this.ba = ba;
    }

    public void reinitializeForShell(BA ba, String eventName) {
        this.ba = ba;
    }

    public void LoadLayout(String file, BA ba) throws Exception {
        loadLayout(this.ba.vg, file, ba);
    }

    static void loadLayout(ViewGroup parent, String file, BA ba) throws Exception {
        // The layout is read as lines of text, unlike B4A's .bal files, which hold the designer's
        // binary data.
        try (BufferedReader lines = new BufferedReader(new InputStreamReader(
                ba.context.getAssets().open(file.endsWith(".bal") ? file : file + ".bal"), StandardCharsets.UTF_8))) {
            for (String line; (line = lines.readLine()) != null; ) {
                String[] v = line.split(" ", 7);
                ViewWrapper<?> w = (ViewWrapper<?>) Class.forName("anywheresoftware.b4a.objects." + v[0]).getConstructor().newInstance();
                w.Initialize(ba, v[1]);
                if (v.length > 6)
                    ((TextViewWrapper<?>) w).setText(v[6]);
                int[] place = new int[4];
                for (int i = 0; i < 4; i++) {
                    int dip = Integer.parseInt(v[i + 2]);
                    place[i] = dip < 0 ? dip : Common.DipToCurrent(dip);
                }
                parent.addView(w.getObject(), new BALayout.LayoutParams(place[0], place[1], place[2], place[3]));
                ba.activity.getClass().getField("_" + v[1]).set(ba.activity, w);
            }
        }
    }

    public void AddView(View child, int left, int top, int width, int height) {
        ba.vg.addView(child, new BALayout.LayoutParams(left, top, width, height));
    }

    public void Finish() {
        ba.activity.finish();
    }
}

// Stand-in for the B4A StringUtils library: text measurement.
package anywheresoftware.b4a.objects;

import android.text.StaticLayout;
import android.widget.TextView;

public class StringUtils {
    /** The height of the text laid out in the label's paint at the label's width. */
    public int MeasureMultilineTextHeight(TextView label, CharSequence text) {
        return StaticLayout.Builder.obtain(text, 0, text.length(), label.getPaint(), label.getLayoutParams().width).build().getHeight();
    }
}

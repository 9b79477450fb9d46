// Stand-in for the RichString library: styles the text between pairs of a marker and drops the markers.
package anywheresoftware.b4a.agraham.richstring;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.function.Supplier;

public class RichStringBuilder {
    public static class RichString {
        public final int Bold = Typeface.BOLD;
        private SpannableStringBuilder text;

        public void Initialize(CharSequence text) {
            this.text = new SpannableStringBuilder(text);
        }

        public CharSequence getObject() {
            return text;
        }

        public void Style2(int style, String marker) {
            apply(marker, () -> new StyleSpan(style));
        }

        public void Underscore2(String marker) {
            apply(marker, UnderlineSpan::new);
        }

        public void RelativeSize2(float proportion, String marker) {
            apply(marker, () -> new RelativeSizeSpan(proportion));
        }

        public void Color2(int color, String marker) {
            apply(marker, () -> new ForegroundColorSpan(color));
        }

        private void apply(String marker, Supplier<Object> span) {
            for (int start; (start = text.toString().indexOf(marker)) >= 0; ) {
                text.delete(start, start + marker.length());
                int end = text.toString().indexOf(marker, start);
                if (end < 0)
                    return;
                text.delete(end, end + marker.length());
                text.setSpan(span.get(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }
}

/*
 * Checks the Indication and Problem tabs. Tapping a tab's title shows its scroll page, whose label
 * carries styled text with no '{' left in it. The page's panel must be tall enough to scroll.
 * styles() names only the spans that cover the whole first occurrence of a piece of text, so a
 * title, a heading and body text can each be compared with one string.
 */
package ixteTra.astroworks.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;

import org.junit.Test;

import java.util.TreeSet;

public class TabsTest extends App {
    /** The styles that cover the whole of the first place of part in the text. */
    static String styles(Spanned text, String part) {
        // end is exclusive, like the end of a span.
        int start = text.toString().indexOf(part), end = start + part.length();
        TreeSet<String> found = new TreeSet<>();
        for (Object span : text.getSpans(start, end, Object.class)) {
            // Spans that start later or end earlier cover only part of the text and are skipped;
            // wider spans count.
            if (text.getSpanStart(span) > start || text.getSpanEnd(span) < end)
                continue;
            if (span instanceof StyleSpan && ((StyleSpan) span).getStyle() == Typeface.BOLD)
                found.add("bold");
            if (span instanceof UnderlineSpan)
                found.add("underlined");
            // 0xFFFF0000 is opaque pure red in ARGB.
            if (span instanceof ForegroundColorSpan && ((ForegroundColorSpan) span).getForegroundColor() == 0xFFFF0000)
                found.add("red");
            if (span instanceof RelativeSizeSpan)
                found.add("x" + ((RelativeSizeSpan) span).getSizeChange());
        }
        // TreeSet sorts the names, so they come out alphabetically (bold, red, underlined, then
        // the size), as the expected strings list them.
        return String.join(" ", found);
    }

    /** Opens the tab as a tap would and checks its styled text and that the page holds it all and scrolls. */
    static void checkTab(String tab, ScrollViewWrapper page, LabelWrapper label, String title, String heading, String body) {
        // The page's context is the main activity that holds it.
        main app = (main) page.getObject().getContext();
        View screen = app.getWindow().getDecorView();
        // The tab is found by its shown title and clicked as a tap would; idle() then lets the tab
        // switch run.
        find(screen, v -> v instanceof TextView && ((TextView) v).getText().toString().equals(tab)).performClick();
        idle();
        ScrollView scroll = page.getObject();
        assertTrue(scroll.isShown());
        Spanned text = (Spanned) label.getObject().getText();
        assertFalse(text.toString().contains("{"));
        assertEquals("bold red underlined x1.4", styles(text, title));
        assertEquals("underlined x1.2", styles(text, heading));
        assertEquals("", styles(text, body));
        View panel = scroll.getChildAt(0);
        // The panel must be taller than the whole window and at least as tall as the laid-out
        // text, so the text fits inside it and scrolling is needed.
        assertTrue(panel.getHeight() > screen.getHeight());
        assertTrue(panel.getHeight() >= label.getObject().getLayout().getHeight());
        // A direction of 1 asks whether the view can scroll down.
        assertTrue(scroll.canScrollVertically(1));
    }

    @Test
    public void indicationTabShowsStyledSignsOfTheFertileWindow() {
        main app = start().get();
        checkTab("Indication", app._scindikasi, app._lblisiindikasi, "Tanda-Tanda Tubuh saat masa subur :",
                "Suhu basal tubuh meningkat.", "Suhu basal tubuh adalah");
    }

    @Test
    public void problemTabShowsStyledCausesOfALatePeriod() {
        main app = start().get();
        checkTab("Problem", app._scproblem, app._lblisiproblem, "Penyebab Terlambat Menstruasi :",
                "Kehamilan", "Ini adalah hal pertama");
    }
}

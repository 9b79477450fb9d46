/*
 * Checks the user tab: saving a new user, refusing the question, and returning to find the form
 * filled. It also checks the messages and the _issubur value that tell her where today falls
 * against her fertile window. With a 28-day cycle the tests expect the window to start 12 days
 * after the first day; with a 30-day cycle, 13 days after.
 */
package ixteTra.astroworks.info;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.database.Cursor;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public class UserTabTest extends App {
    static final LocalDate TODAY = LocalDate.now();

    /**
     * Builds the label text for a six-day window: the start date, then the date five days on. For
     * example, a start of 13 December 2026 gives 13 Dec 2026 s/d 18 Dec 2026, with month names in
     * the default locale.
     */
    static String window(LocalDate start) {
        DateTimeFormatter f = DateTimeFormatter.ofPattern("dd MMM yyyy");
        return start.format(f) + " s/d " + start.plusDays(5).format(f);
    }

    @Test
    public void newUserSavesAndSeesFertileWindow() {
        main app = start().get();
        save(app, "Sari", TODAY, "28", "5", BUTTON_POSITIVE);
        assertTrue(lastDialog().startsWith("Data Anda berhasil disimpan"));
        // With a 28-day cycle, the window runs from today+12 to today+17.
        assertEquals(window(TODAY.plusDays(12)), app._lblnextperiode.getText());
        Cursor row = rows();
        assertEquals(1, row.getCount());
        assertEquals("Sari", row.getString(0));
        assertEquals(ticks(TODAY), row.getLong(1));
        assertEquals(28, row.getInt(2));
        assertEquals(5, row.getInt(3));
        assertEquals(ticks(TODAY.plusDays(12)), row.getLong(4));

        // Saving the same user again updates her row, so the table still holds one row.
        save(app, "Sari", TODAY, "28", "5", BUTTON_POSITIVE);
        assertTrue(lastDialog().startsWith("Data Anda berhasil diperbaharui"));
        assertEquals(1, rows().getCount());
    }

    @Test
    public void answeringSalahStoresNothing() {
        main app = start().get();
        // Salah closes the question without storing anything.
        save(app, "Sari", TODAY, "28", "5", BUTTON_NEGATIVE);
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(message(question).endsWith("Apakah data yang anda masukan sudah benar ?"));
        assertEquals("Benar", question.getButton(BUTTON_POSITIVE).getText());
        assertEquals("Salah", question.getButton(BUTTON_NEGATIVE).getText());
        assertEquals(0, rows().getCount());
        // Nothing was saved, so the window label stays empty.
        assertEquals("", app._lblnextperiode.getText());
    }

    @Test
    public void returningUserFindsFormFilledAndUpdatesFirstDay() {
        ActivityController<main> controller = start();
        save(controller.get(), "Sari", LocalDate.of(2026, 12, 1), "30", "7", BUTTON_POSITIVE);
        // In the same process, main reloads the saved row and fills the form from it.
        main app = restart(controller);
        assertEquals("Sari", app._txtnama.getText());
        assertEquals("01/12/2026", app._txttanggal.getText());
        assertEquals("30", app._lstperiod.getSelectedItem());
        assertEquals("7", app._lstdurasi.getSelectedItem());
        // A 30-day cycle from 1 December puts the window's start on 14 December.
        assertEquals(window(LocalDate.of(2026, 12, 14)), app._lblnextperiode.getText());

        update(app, TODAY);
        assertTrue(lastDialog().startsWith("Data Anda berhasil diperbaharui"));
        assertEquals(ticks(TODAY), rows().getLong(1));
        // Only the first day changes and the cycle stays 30, so the window moves to today+13.
        assertEquals(window(TODAY.plusDays(13)), app._lblnextperiode.getText());
    }

    @Test
    public void tellsWhereTheUserStandsAgainstHerWindow() {
        ActivityController<main> controller = start();
        save(controller.get(), "Sari", TODAY, "28", "5", BUTTON_POSITIVE);
        main app = restart(controller);
        // She saved today with a 28-day cycle, so her window is 12 days away and starter has
        // nothing to tell her.
        assertEquals(false, starter._issubur);

        // With the first day 12 days back, today is the window's first day.
        update(app, TODAY.minusDays(12));
        assertTrue(lastDialog().startsWith("Anda dalam masa subur anda."));
        assertEquals(true, starter._issubur);
        // With the first day 14 days back, the window began two days ago, and the message counts
        // today as day 2.
        update(app, TODAY.minusDays(14));
        assertTrue(lastDialog().startsWith("Anda dalam hari ke 2 masa subur anda."));
        // With the first day 17 days back, the window began five days ago, and _issubur is false.
        update(app, TODAY.minusDays(17));
        assertEquals(false, starter._issubur);

        // With the first day 26 days back, two days before a 28-day cycle ends, the message asks
        // her for a new first day.
        update(app, TODAY.minusDays(26));
        assertTrue(lastDialog().contains("Jika Sudah Silahkan update tgl Haid Anda."));
        // With the first day 31 days back, past the 28-day cycle, the message speaks of a late
        // period.
        update(app, TODAY.minusDays(31));
        assertTrue(lastDialog().contains("keterlambatan Haid selama 7 hari."));
    }
}

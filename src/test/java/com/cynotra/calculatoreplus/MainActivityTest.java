/*
 * Drives MainActivity through Robolectric as a user would. The tests click key buttons found by
 * their text, tap history rows with synthetic touch events, and press dialog buttons on the newest
 * dialog. After each action they idle the main looper so posted work and dialogs have run. The
 * tests cover evaluation and saving, history order and styling, the item dialog's copy, edit and
 * share buttons, rounding and errors, and the per-version notice and welcome.
 */
package com.cynotra.calculatoreplus;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import calculator.history.CalculatorHistoryDatabase;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity start() {
        // setup() takes the activity through create, start, resume and visible, and idling then
        // runs anything posted, so the notice dialog is already showing on return.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /** Starts the app and accepts the first-run notice and the welcome, as a new user does. */
    private static MainActivity startAccepted() {
        MainActivity activity = start();
        // The first positive click accepts the notice; that opens the welcome dialog, which the
        // second click closes.
        click(AlertDialog.BUTTON_POSITIVE);
        click(AlertDialog.BUTTON_POSITIVE);
        return activity;
    }

    private static void click(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Clicks the view under root whose text holds text. */
    private static void click(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches by case-insensitive containment, and only the first match
        // in traversal order is clicked, so each label must be unique under root.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static void press(MainActivity activity, String keys) {
        for (char key : keys.toCharArray()) {
            // The search is limited to the keys container, so the text already in the expression
            // or result field can never be clicked by mistake.
            click(activity.findViewById(R.id.keys), String.valueOf(key));
        }
    }

    private static ViewGroup openHistory(MainActivity activity) {
        click(activity.findViewById(android.R.id.content), "History");
        // Opens the drawer through the button whose text holds "History", then returns the
        // container whose children the tests read as rows.
        return (ViewGroup) ((ViewGroup) activity.findViewById(R.id.historyList)).getChildAt(0);
    }

    /** Taps the first history row, which opens the item dialog. */
    private static Dialog openFirstItem(MainActivity activity) {
        // Saves one calculation first, so there is at least one row to tap.
        press(activity, "12/4+1=");
        View row = openHistory(activity).getChildAt(0);
        View list = activity.findViewById(R.id.historyList);
        long now = SystemClock.uptimeMillis();
        float y = row.getTop() + row.getHeight() / 2f;
        // A DOWN and an UP at the same point, 50 ms apart, make a short tap. It is aimed at the
        // row's vertical middle and dispatched to the list so its item touch listener sees it.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 20, y, 0));
        shadowOf(getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void calculatesShowsAndSaves() {
        MainActivity activity = startAccepted();
        press(activity, "12/4+1=");
        assertEquals("4", activity.resultField.getText().toString());
        assertEquals("12/4+1", activity.historyDatabase.getHistory().get(0).expression);
        assertEquals("4", activity.historyDatabase.getHistory().get(0).result);

        // The "=" before this set the clear flag, so "7" replaces "12/4+1" and empties the result.
        press(activity, "7");
        assertEquals("7", activity.expressionField.getText().toString());
        assertEquals("", activity.resultField.getText().toString());
    }

    @Test
    public void historyListsNewestFirstAndMarksToday() {
        // Saved before the activity starts, so onCreate loads it; its fixed past date keeps it
        // from being shown as today.
        new CalculatorHistoryDatabase(RuntimeEnvironment.getApplication())
                .insertEntry("2025-06-01 09:30:00", "2+2.5", "4.5");
        MainActivity activity = startAccepted();
        press(activity, "12/4+1=");
        press(activity, "2*3=");
        ViewGroup rows = openHistory(activity);

        // Two new rows plus the older one, newest first.
        assertEquals(3, rows.getChildCount());
        TextView today = rows.getChildAt(0).findViewById(R.id.tv_expression);
        assertEquals("2*3\n= 6", today.getText().toString());
        // A row from today shows "Today, HH:mm" and uses bold text and the today color; older rows
        // show the stored timestamp and the normal color.
        assertTrue(text(rows.getChildAt(0), R.id.tv_timestamp).matches("Today, \\d\\d:\\d\\d"));
        assertEquals(Typeface.BOLD, today.getTypeface().getStyle());
        assertEquals(activity.getColor(R.color.historyExpressionColorToday), today.getCurrentTextColor());
        assertEquals("12/4+1\n= 4", text(rows.getChildAt(1), R.id.tv_expression));

        TextView old = rows.getChildAt(2).findViewById(R.id.tv_expression);
        assertEquals("2+2.5\n= 4.5", old.getText().toString());
        assertEquals("2025-06-01 09:30:00", text(rows.getChildAt(2), R.id.tv_timestamp));
        assertEquals(activity.getColor(R.color.historyExpressionColor), old.getCurrentTextColor());
    }

    @Test
    public void itemDialogCopiesTheResult() {
        MainActivity activity = startAccepted();
        Dialog dialog = openFirstItem(activity);
        String timestamp = activity.historyItems.get(0).timestamp;
        assertEquals("Select Operation", shadowOf((AlertDialog) dialog).getTitle().toString());
        assertEquals(timestamp, text(dialog.getWindow().getDecorView(), R.id.tvTimeStampFromDialog));
        assertEquals("12/4+1", text(dialog.getWindow().getDecorView(), R.id.tvExpressionFromDialog));
        assertEquals("= 4", text(dialog.getWindow().getDecorView(), R.id.tvResultFromDialog));

        click(AlertDialog.BUTTON_POSITIVE);
        ClipData clip = activity.clipboard.getPrimaryClip();
        // The clip is labelled with the row's timestamp and holds only the result, without the
        // leading "= ".
        assertEquals(timestamp, clip.getDescription().getLabel().toString());
        assertEquals("4", clip.getItemAt(0).getText().toString());
        assertEquals("4 copied to clipboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void itemDialogEditsTheExpression() {
        MainActivity activity = startAccepted();
        openFirstItem(activity);
        click(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("12/4+1", activity.expressionField.getText().toString());
        // 6 is the length of "12/4+1", so the cursor sits at the end of the restored expression.
        assertEquals(6, activity.expressionField.getSelectionEnd());
        assertEquals("", activity.resultField.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.historyList).getVisibility());

        press(activity, "*2=");
        // 12/4 + 1*2 = 5. Getting 5 also shows the edit reset the clear flag left by the earlier
        // "=", or "*" would have cleared the expression.
        assertEquals("5", activity.resultField.getText().toString());
    }

    @Test
    public void itemDialogSharesTheResult() {
        MainActivity activity = startAccepted();
        openFirstItem(activity);
        click(AlertDialog.BUTTON_NEUTRAL);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The share goes through a chooser that wraps an ACTION_SEND intent carrying the result
        // text.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("4", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void roundsToThePrecisionAndShowsErrors() {
        // 2.345 at 2 rounds half up to 2.35. "4.000" drops its zeros to "4". Text that is no
        // number, such as "Error", is returned unchanged.
        assertEquals("2.35", MainActivity.formatResult("2.345", 2));
        assertEquals("4", MainActivity.formatResult("4.000", 10));
        assertEquals("Error", MainActivity.formatResult("Error", 2));
        assertEquals("1.23+2\n= 3.23", MainActivity.formatExpression("1.23456+2\n= 3.23456", 2));

        MainActivity activity = startAccepted();
        // commit() writes at once, so the next "=" already reads precision 3.
        activity.prefs.edit().putInt("precision_int", 3).commit();
        press(activity, "2/3=");
        assertEquals("0.667", activity.resultField.getText().toString());

        // Each case starts with the key labelled C to empty the field, then tries in turn an empty
        // expression, a division by zero, a trailing operator and an unclosed bracket.
        for (String wrong : new String[] {"C=", "C1/0=", "C1+=", "C(2="}) {
            press(activity, wrong);
            assertEquals("Error", activity.resultField.getText().toString());
        }
        // Only the 2/3 calculation was saved; none of the four errors reached the database.
        assertEquals(1, activity.historyDatabase.getHistory().size());
    }

    @Test
    public void firstRunShowsTheNoticeThenWelcomeOncePerVersion() {
        start();
        Dialog notice = ShadowDialog.getLatestDialog();
        // The notice cannot be cancelled, so only its buttons dismiss it.
        assertFalse(shadowOf(notice).isCancelable());
        click(AlertDialog.BUTTON_POSITIVE);
        AlertDialog welcome = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Welcome to Calculator E Plus", shadowOf(welcome).getTitle().toString());
        String message = shadowOf(welcome).getMessage().toString();
        assertTrue(message, message.contains("v1.0 (1)") && message.contains("New: a history"));
        click(AlertDialog.BUTTON_POSITIVE);
        assertFalse(welcome.isShowing());

        int shown = ShadowDialog.getShownDialogs().size();
        start();
        // Once the notice is accepted, a second start shows no dialog at all.
        assertEquals(shown, ShadowDialog.getShownDialogs().size());

        // An update: the notice of an older version was accepted.
        start().prefs.edit().clear().putBoolean("notice_accepted_0", true).putBoolean("U", true).commit();
        // The stored key belongs to version 0, not the current one, so the notice shows again, and
        // accepting it now leads to an update dialog instead of the welcome.
        start();
        click(AlertDialog.BUTTON_POSITIVE);
        assertEquals("Updated to v1.0 (1) ", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString());
    }

    @Test
    public void declineEndsTheApp() {
        MainActivity activity = start();
        click(AlertDialog.BUTTON_NEGATIVE);
        // Declining the notice finishes the activity.
        assertTrue(activity.isFinishing());
    }
}

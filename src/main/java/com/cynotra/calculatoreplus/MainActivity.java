/*
 * Runs the calculator screen. onCreate wires the views, loads the saved history into historyItems
 * behind the adapter, and shows the first-run notice. Key presses build the expression text;
 * onEquals evaluates it with exp4j and rounds it with formatResult. A good result is shown and
 * saved, then the list is reloaded from the database and the next key is set to clear. A failed
 * evaluation only shows "Error" and saves nothing.
 */
package com.cynotra.calculatoreplus;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import net.objecthunter.exp4j.ExpressionBuilder;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import calculator.history.CalculatorHistoryDatabase;
import calculator.history.DialogHost;
import calculator.history.FinishOnClickListener;
import calculator.history.HistoryAdapter;
import calculator.history.HistoryEntry;
import calculator.history.StringUtils;
import calculator.history.WelcomeDialogListener;

/**
 * The calculator screen: keys build the expression, "=" evaluates and saves it, and the history
 * drawer lists what was saved.
 */
public class MainActivity extends Activity {
    public ClipData clipData;
    /**
     * Refilled in place by onEquals from the database rather than replaced, so the list handed to
     * the adapter in onCreate is the one that changes.
     */
    public List<HistoryEntry> historyItems = new ArrayList<>();
    /**
     * Read by the history item dialog when it copies a result (see
     * MainActivityTest.itemDialogCopiesTheResult).
     */
    public ClipboardManager clipboard;
    public TextView resultField;
    public EditText expressionField;
    /** Set after "=", so that the next key starts a new expression. */
    public boolean clearOnNextInput;
    public DrawerLayout drawerLayout;
    public SharedPreferences prefs;
    public CalculatorHistoryDatabase historyDatabase;
    public HistoryAdapter historyAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Looked up before any dialog can be shown, so the copy action always finds it set.
        clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        resultField = findViewById(R.id.resultField);
        expressionField = findViewById(R.id.expressionField);
        drawerLayout = findViewById(R.id.drawerLayout);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        historyDatabase = new CalculatorHistoryDatabase(this);
        // Rows saved by earlier runs are loaded before the adapter is built, so the drawer shows
        // them from the first frame.
        historyItems.addAll(historyDatabase.getHistory());
        historyAdapter = new HistoryAdapter(historyItems, this);
        RecyclerView historyList = findViewById(R.id.historyList);
        historyList.setAdapter(historyAdapter);
        // The handler is given the activity so the item dialog's buttons can reach the clipboard
        // and the expression field.
        historyList.addOnItemTouchListener(new HistoryTouchListener(this, historyList, new HistoryLongPressHandler(this)));

        // Runs last, once every field the dialog listeners use has been set.
        showNoticeOnce();
    }

    /** Until the notice of this version is accepted, shows it; accepting it goes on to the welcome or update dialog. */
    private void showNoticeOnce() {
        DialogHost host = new DialogHost(this, getString(R.string.release_note));
        // The key carries the version code, so each new version asks again; the tests show an
        // accepted notice of version 0 leads to an update dialog instead of the welcome.
        String key = "notice_accepted_" + host.getPackageInfo().versionCode;
        if (!prefs.getBoolean(key, false)) {
            // Not cancelable, so back or an outside tap cannot dismiss it; only Accept or Decline
            // closes it, and the tests show Decline finishes the activity.
            new AlertDialog.Builder(this)
                    .setMessage(R.string.notice)
                    .setCancelable(false)
                    .setPositiveButton("Accept", new WelcomeDialogListener(host, prefs.edit(), key, prefs))
                    .setNegativeButton("Decline", new FinishOnClickListener(host))
                    .show();
        }
    }

    public void onKey(View key) {
        // The clear runs before the field is read, so after "=" the first key starts a fresh
        // expression; the tests press "7" after a result and get "7" with an empty result.
        if (clearOnNextInput) {
            onClear(key);
            clearOnNextInput = false;
        }
        String label = ((Button) key).getText().toString();
        // The tests show each press adds the key's label to the end of the expression, so "1",
        // "+", "2" gives "1+2".
        setExpression(StringUtils.appendCharAt(new StringBuilder(), expressionField.getText().toString(), label, 0));
    }

    public void onClear(View key) {
        expressionField.setText("");
        resultField.setText("");
    }

    public void onEquals(View key) {
        String expression = expressionField.getText().toString();
        String result;
        try {
            // exp4j uses the usual operator precedence: "12/4+1*2" is 3 + 2 = 5.0.
            double value = new ExpressionBuilder(expression).build().evaluate();
            // The digit count comes from the "precision_int" preference, 10 when unset; for
            // example 2/3 at precision 3 gives "0.6666666666666666", which becomes "0.667".
            result = formatResult(String.valueOf(value), prefs.getInt("precision_int", 10));
        } catch (RuntimeException e) {
            // Empty or malformed expression, or a division by zero.
            resultField.setText("Error");
            return;
        }
        // The result is saved only on this path, so any expression that ends in "Error" leaves the
        // database unchanged.
        resultField.setText(result);
        historyDatabase.insertEntry(new SimpleDateFormat(getString(R.string.date_time_format)).format(new Date()), expression, result);
        // The list is rebuilt from the database instead of having the new row added here, so its
        // order is whatever getHistory returns (newest first in the tests).
        historyItems.clear();
        historyItems.addAll(historyDatabase.getHistory());
        historyAdapter.notifyDataSetChanged();
        // Set last, so a save that throws leaves the expression in place for the next key.
        clearOnNextInput = true;
    }

    public void onHistory(View button) {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    public void setExpression(String expression) {
        expressionField.setText(expression);
    }

    /** A number rounded to precision decimals, trailing zeros dropped; text that is no number comes back as it is. */
    public static String formatResult(String value, int precision) {
        try {
            // The value is parsed from its decimal text, so "2.345" at 2 rounds half up to 2.35
            // with no binary error. stripTrailingZeros turns 4.0000000000 into 4, and
            // toPlainString keeps 40 from printing as "4E+1".
            return new BigDecimal(value).setScale(precision, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            // Empty text, "Error" and "Infinity" all fail to parse and come back unchanged;
            // formatExpression relies on "" giving "".
            return value;
        }
    }

    /** Each number in the expression given as formatResult gives it; every other character is kept. */
    public static String formatExpression(String expression, int precision) {
        // Holds the text built so far; number gathers the current run of digits and dots.
        String formatted = "";
        String number = "";
        for (int i = 0; i < expression.length(); i++) {
            char c = expression.charAt(i);
            // A run such as "1.2.3" is still gathered as one number; it fails to parse and is kept
            // as written.
            if (Character.isDigit(c) || c == '.') {
                number = StringUtils.appendCharAt(new StringBuilder(), number, expression, i);
            } else {
                // The gathered number is flushed before the separator. Between two separators the
                // run is empty and formatResult returns "", so "\n= " passes through unchanged.
                formatted = StringUtils.appendCharAt(new StringBuilder(), formatted + formatResult(number, precision), expression, i);
                number = "";
            }
        }
        // Flushes the final number. For example "1.23456+2\n= 3.23456" at 2 becomes "1.23+2\n=
        // 3.23".
        return formatted + formatResult(number, precision);
    }

    /** Hands the activity to the history item dialog and its buttons. */
    public static class HistoryLongPressHandler implements HistoryTouchListener.OnHistoryItemLongPressListener {
        public final MainActivity activity;

        public HistoryLongPressHandler(MainActivity activity) {
            this.activity = activity;
        }
    }
}

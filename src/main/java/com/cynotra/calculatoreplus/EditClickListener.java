/*
 * Edit action of the history-item dialog: clears the result field, loads the entry's expression
 * back through the activity's setExpression, and moves the cursor to the end.
 */
package com.cynotra.calculatoreplus;

import android.content.DialogInterface;

import androidx.core.view.GravityCompat;

public class EditClickListener implements DialogInterface.OnClickListener {
    public final MainActivity.HistoryLongPressHandler handler;
    public final int position;

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        handler.activity.resultField.setText("");

        handler.activity.setExpression(handler.activity.historyItems.get(position).expression);

        // Length is read after setExpression, so the cursor follows the text actually in the
        // field; for "12+34" the selection goes to 5.
        int len = handler.activity.expressionField.getText().toString().length();
        handler.activity.expressionField.setSelection(len);
        handler.activity.clearOnNextInput = false;
        handler.activity.drawerLayout.b(GravityCompat.START);
    }

    public EditClickListener(MainActivity.HistoryLongPressHandler handler, int position)
    {this.handler = handler; this.position = position;}
}

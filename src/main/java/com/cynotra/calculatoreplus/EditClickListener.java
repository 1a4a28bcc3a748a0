package com.cynotra.calculatoreplus;

import android.content.DialogInterface;

import androidx.core.view.GravityCompat;

public class EditClickListener implements DialogInterface.OnClickListener {
    public final MainActivity.HistoryLongPressHandler adapter;
    public final int position;

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // The result field is cleared before the stored expression is loaded back.
        adapter.activity.resultField.setText("");

        adapter.activity.setExpression(adapter.activity.historyItems.get(position).expression);

        // Moves the caret to the end; for "12+3" the length is 4, so the selection is 4.
        int len = adapter.activity.expressionField.getText().toString().length();
        adapter.activity.expressionField.setSelection(len);
        // Reset so that the next input does not trigger the behaviour this flag controls.
        adapter.activity.clearOnNextInput = false;
        adapter.activity.drawerLayout.b(GravityCompat.START);
    }

    public EditClickListener(MainActivity.HistoryLongPressHandler adapter, int position)
    {this.adapter = adapter; this.position = position;}
}

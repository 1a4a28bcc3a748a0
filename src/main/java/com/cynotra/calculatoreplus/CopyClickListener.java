package com.cynotra.calculatoreplus;

import android.content.ClipData;
import android.content.DialogInterface;
import android.widget.Toast;

public class CopyClickListener implements DialogInterface.OnClickListener {
    public final MainActivity.HistoryLongPressHandler adapter;
    public final int position;

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // The timestamp becomes the clip label and the result its text; the clip is kept on the
        // activity.
        adapter.activity.clipData = ClipData.newPlainText(
                adapter.activity.historyItems.get(position).timestamp,
                adapter.activity.historyItems.get(position).result);
        adapter.activity.clipboard.setPrimaryClip(adapter.activity.clipData);
        // Shows the copied value, e.g. "42 copied to clipboard".
        Toast.makeText(adapter.activity,
                adapter.activity.historyItems.get(position).result +
                        " copied to clipboard", Toast.LENGTH_SHORT).show();
    }

    public CopyClickListener(MainActivity.HistoryLongPressHandler adapter, int position)
    {this.adapter = adapter; this.position = position;}
}

/*
 * Copy action of the history-item dialog: puts the result of the entry at the stored position on
 * the clipboard, labelled with its timestamp, and shows a short toast naming the value copied.
 */
package com.cynotra.calculatoreplus;

import android.content.ClipData;
import android.content.DialogInterface;
import android.widget.Toast;

public class CopyClickListener implements DialogInterface.OnClickListener {
    public final MainActivity.HistoryLongPressHandler handler;
    public final int position;

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // The clip is kept in the activity's clipData field as well as being set as the primary
        // clip.
        handler.activity.clipData = ClipData.newPlainText(
                handler.activity.historyItems.get(position).timestamp,
                handler.activity.historyItems.get(position).result);
        handler.activity.clipboard.setPrimaryClip(handler.activity.clipData);
        Toast.makeText(handler.activity,
                handler.activity.historyItems.get(position).result +
                        " copied to clipboard", Toast.LENGTH_SHORT).show();
    }

    public CopyClickListener(MainActivity.HistoryLongPressHandler handler, int position)
    {this.handler = handler; this.position = position;}
}

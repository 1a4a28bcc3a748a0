/*
 * Share action of the history-item dialog: sends the entry's result as plain text through an
 * ACTION_SEND intent inside a chooser, so the receiving app is picked on each share.
 */
package com.cynotra.calculatoreplus;

import android.content.DialogInterface;
import android.content.Intent;

public class ShareClickListener implements DialogInterface.OnClickListener {
    public final MainActivity.HistoryLongPressHandler handler;
    public final int position;

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        String result = handler.activity.historyItems.get(position).result;
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // Only the result is sent; the timestamp and expression are left out.
        shareIntent.putExtra(Intent.EXTRA_TEXT, result);

        handler.activity.startActivity(Intent.createChooser(shareIntent, "Share via..."));
    }

    public ShareClickListener(MainActivity.HistoryLongPressHandler handler, int position)
    {this.handler = handler; this.position = position;}
}

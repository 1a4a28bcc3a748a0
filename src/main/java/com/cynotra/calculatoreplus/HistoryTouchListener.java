/*
 * Turns touches on the history list into a per-item dialog. Each event is fed to a
 * GestureDetector, and when the detector reports a handled event over a child, the child's
 * position is looked up. A dialog view is then filled with that entry's timestamp, expression and
 * result, and the copy, edit and share listeners are bound to the same position. The listener
 * passed in must be a MainActivity.HistoryLongPressHandler, since it is cast to reach the
 * activity.
 */
package com.cynotra.calculatoreplus;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.recyclerview.widget.RecyclerView;

public class HistoryTouchListener implements RecyclerView.OnItemTouchListener {
    public OnHistoryItemLongPressListener listener;
    public GestureDetector gestureDetector;

    public HistoryTouchListener(Context context, final RecyclerView recyclerView, OnHistoryItemLongPressListener listener)
    {
        this.listener = listener;
        // Since onSingleTapUp returns true, the detector reports a handled event when a tap lifts,
        // and that is what opens the dialog below.
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e)
            {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if(child != null && listener != null) {
                    RecyclerView.ViewHolder holder = RecyclerView.L(child);
                    if(holder != null)
                        holder.e();
                }
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {return true;}
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e)
    {
        // Short-circuit evaluation means the detector only sees events that land on a child while
        // a listener is set.
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        if(child != null && listener != null && gestureDetector.onTouchEvent(e)) {
            RecyclerView.ViewHolder holder = RecyclerView.L(child);
            // Adapter position of the touched item, used as the index into historyItems for the
            // three views and for all three action listeners.
            int position = holder != null ? holder.e() : -1;

            // A tap on a history item opens a dialog with copy, edit and share actions.
            MainActivity.HistoryLongPressHandler handler = (MainActivity.HistoryLongPressHandler) listener;
            View dialogView = handler.activity.getLayoutInflater().inflate(R.layout.dialog_show_history_item, null);
            TextView timeStampView = dialogView.findViewById(R.id.tvTimeStampFromDialog);
            TextView expressionView = dialogView.findViewById(R.id.tvExpressionFromDialog);
            TextView resultView = dialogView.findViewById(R.id.tvResultFromDialog);
            timeStampView.setText(handler.activity.historyItems.get(position).timestamp);
            // precision_int defaults to 10 when unset, and the same value formats both the
            // expression and the result.
            expressionView.setText(MainActivity.formatExpression(handler.activity.historyItems.get(position).expression,
                    handler.activity.prefs.getInt("precision_int", 10)));
            resultView.setText("= " + MainActivity.formatResult(handler.activity.historyItems.get(position).result,
                    handler.activity.prefs.getInt("precision_int", 10)));

            // The title, the inflated view, and the three labels with their listeners are stored
            // on the builder's parameter object before builder.b() is called.
            androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(handler.activity);
            AlertController.b_2 params = builder.a;
            params.d = "Select Operation";
            params.q = dialogView;
            CopyClickListener copyListener = new CopyClickListener(handler, position);
            params.g = "Copy to clipboard";
            params.h = copyListener;
            EditClickListener editListener = new EditClickListener(handler, position);
            params.i = "Edit";
            params.j = editListener;
            ShareClickListener shareListener = new ShareClickListener(handler, position);
            params.k = "Share";
            params.l = shareListener;
            builder.b();
        }
        // Always returns false, so the list keeps handling the gesture and the onTouchEvent below
        // is never routed events.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {}

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {}

    /**
     * Has no methods; it only types the listener field, which is cast to the handler above.
     */
    public interface OnHistoryItemLongPressListener {
    }
}

/*
 * Binds stored history entries to RecyclerView rows, each showing a timestamp label and the
 * formatted expression text. An entry dated today gets a "Today, <time>" label with bold text in
 * the today color. Other entries show the raw timestamp in the normal color. Three date patterns
 * come from string resources, and any failure to parse falls back to the plain style.
 */
package calculator.history;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cynotra.calculatoreplus.MainActivity;
import com.cynotra.calculatoreplus.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class HistoryAdapter extends RecyclerView.Adapter {

  public List<HistoryEntry> historyEntries;
  public Context context;

  public HistoryAdapter(List<HistoryEntry> historyEntries, Context context) {
    this.historyEntries = historyEntries;
    this.context = context;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    //将布局 转换 类型
    View v = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.rv_history_row_layout, parent, false);
    // Every row uses the same layout, and the holder caches both text views so binding does no
    // repeated lookups.
    return new HistoryViewHolder(v);
  }

  /**
   * @return 显示的个数
   */
  @Override
  public int getItemCount() {
    // The count follows the list passed in, so changes to that list show only after the adapter is
    // notified.
    return historyEntries.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    // The cast holds because onCreateViewHolder only creates HistoryViewHolder instances.
    HistoryViewHolder historyViewHolder = (HistoryViewHolder) holder;
    HistoryEntry currentHistoryEntry = historyEntries.get(position);
    try {
      // custom format user for the parsing
      SimpleDateFormat dateTimeFormat = new SimpleDateFormat(context.getString(R.string.date_time_format));
      // The stored entry and the current time both go through this date-only pattern, so comparing
      // the two strings compares calendar days.
      SimpleDateFormat dateFormat = new SimpleDateFormat(context.getString(R.string.date_format));
      // format for the desired time
      SimpleDateFormat timeFormat = new SimpleDateFormat(context.getString(R.string.time_format));
      String dateEntry = dateFormat.format(dateTimeFormat.parse(currentHistoryEntry.timestamp));
      String currentDate = dateFormat.format(Calendar.getInstance(Locale.getDefault()).getTime());
      // if today's date
      if (dateEntry.equals(currentDate)) {
        try {
          // Parses the timestamp again to take its time part. If that fails the label becomes
          // plain "Today", and the finally block still applies the today style.
          historyViewHolder.timestampView.setText("Today, " + timeFormat.format(dateTimeFormat.parse(currentHistoryEntry.timestamp)));
        } catch (Exception e) {
          historyViewHolder.timestampView.setText("Today");
        } finally {
          historyViewHolder.expressionView.setTextColor(z.a_2.a(context, R.color.historyExpressionColorToday));
          historyViewHolder.expressionView.setTypeface(historyViewHolder.expressionView.getTypeface(), Typeface.BOLD);
          // Marks this holder as not recyclable, so it is not reused for another position.
          historyViewHolder.setIsRecyclable(false);
        }
      } else {
        // Entries from other days show the stored timestamp as is. The normal color and typeface
        // are set explicitly, replacing any style from an earlier bind.
        historyViewHolder.timestampView.setText(currentHistoryEntry.timestamp);
        historyViewHolder.expressionView.setTextColor(z.a_2.a(context, R.color.historyExpressionColor));
        historyViewHolder.expressionView.setTypeface(historyViewHolder.expressionView.getTypeface(), Typeface.NORMAL);
      }
    } catch (Exception e) {
      // Reached when a pattern or the stored timestamp cannot be parsed, for example a null or
      // malformed timestamp. The row then gets the same plain style as an older entry.
      historyViewHolder.timestampView.setText(currentHistoryEntry.timestamp);
      historyViewHolder.expressionView.setTextColor(z.a_2.a(context, R.color.historyExpressionColor));
      historyViewHolder.expressionView.setTypeface(historyViewHolder.expressionView.getTypeface(), Typeface.NORMAL);
    }

    // Formats display, which is the expression and the result joined by getHistory, rather than
    // the expression field alone.
    String expression = MainActivity.formatExpression(currentHistoryEntry.display, 2);
    // 在textview中设置文本
    historyViewHolder.expressionView.setText(expression);

  }

  /**
   * Holder for one history row. It finds its two text views once, when it is created.
   */
  public class HistoryViewHolder extends RecyclerView.ViewHolder {

    public TextView expressionView, timestampView;

    public HistoryViewHolder(View view) {
      super(view);
      expressionView = view.findViewById(R.id.tv_expression);
      timestampView = view.findViewById(R.id.tv_timestamp);
    }
  }
}

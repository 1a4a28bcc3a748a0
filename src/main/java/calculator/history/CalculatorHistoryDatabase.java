/*
 * Stores calculator history in one SQLite table and reads it back newest first. insertEntry writes
 * a row of timestamp, expression and result. getHistory turns every row into a HistoryEntry and
 * adds a display string that joins the expression and the result. Each method opens its own
 * database handle and closes it before returning, so no connection stays open between calls.
 */
package calculator.history;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class CalculatorHistoryDatabase extends SQLiteOpenHelper {

  public CalculatorHistoryDatabase(Context context) {
    // Schema version 1. onUpgrade is empty, so raising this number leaves the existing table as it
    // is.
    super(context, "calculator_e_plus_history_db", null, 1);
  }

  /**
   * 在数据库第一次生成的时候会调用这个方法
   */
  @Override
  public void onCreate(SQLiteDatabase db) {
    db.execSQL(
        "CREATE TABLE calculator_e_plus_history_table" +
            "(" +
            "id INTEGER PRIMARY KEY AUTOINCREMENT," +
            " timestamp TEXT," +
            " expression TEXT," +
            " result TEXT" +
            ")"
    );
  }

  /**
   * add to database
   */
  public long insertEntry(String timestamp, String expression, String result) {
    SQLiteDatabase db = this.getWritableDatabase();
    ContentValues values = new ContentValues();
    values.put("timestamp", timestamp);
    values.put("expression", expression);
    values.put("result", result);

    // insert returns the new row id, or -1 when the row cannot be written, and that value goes to
    // the caller unchanged.
    long id = db.insert("calculator_e_plus_history_table", null, values);
    db.close();
    return id;
  }

  /**
   * get all history
   */
  public List<HistoryEntry> getHistory() {
    List<HistoryEntry> historyEntryList = new ArrayList<>();
    SQLiteDatabase db = this.getWritableDatabase();
    // AUTOINCREMENT ids only grow, so descending id order lists the newest entry first.
    Cursor cursor = db.rawQuery("SELECT * FROM calculator_e_plus_history_table ORDER BY id DESC", null);

    // 没有下一行就会返回false
    if (cursor.moveToFirst()) {
      // The loop runs only when the query returns at least one row, so an empty table gives an
      // empty list.
      do {
        HistoryEntry historyEntry = new HistoryEntry();

        historyEntry.timestamp = cursor.getString(cursor.getColumnIndex("timestamp"));
        historyEntry.expression = cursor.getString(cursor.getColumnIndex("expression"));
        historyEntry.result = cursor.getString(cursor.getColumnIndex("result"));
        // For example, expression 2+3 with result 5 gives "2+3", a line break, then "= 5".
        historyEntry.display = cursor.getString(cursor.getColumnIndex("expression")) + "\n= " + cursor.getString(cursor.getColumnIndex("result"));

        historyEntryList.add(historyEntry);

      } while (cursor.moveToNext());
    }
    //db结束时，cursor也可以结束
    cursor.close();
    db.close();

    return historyEntryList;
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

  }
}

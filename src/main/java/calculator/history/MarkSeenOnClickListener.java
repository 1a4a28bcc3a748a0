/*
 * Dialog button handler that sets the given preference key to true and then closes the dialog.
 * commit writes the change synchronously, so the flag is stored before dismiss runs.
 */
package calculator.history;

import android.content.DialogInterface;
import android.content.SharedPreferences;

public class MarkSeenOnClickListener implements DialogInterface.OnClickListener {

  public final SharedPreferences.Editor editor;
  public final String key;

  public MarkSeenOnClickListener(DialogHost host, SharedPreferences.Editor editor, String key) {
    this.editor = editor;
    this.key = key;
  }

  @Override
  public void onClick(DialogInterface theDialog, int which) {
    editor.putBoolean(key, true);
    editor.commit();
    theDialog.dismiss();
  }
}

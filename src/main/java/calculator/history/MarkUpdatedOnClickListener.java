/*
 * Dialog button handler with the same steps as the seen listener: set the given key to true,
 * commit it synchronously, then dismiss the clicked dialog.
 */
package calculator.history;

import android.content.DialogInterface;
import android.content.SharedPreferences;

public class MarkUpdatedOnClickListener implements DialogInterface.OnClickListener {

  public final SharedPreferences.Editor editor;
  public final String key;

  public MarkUpdatedOnClickListener(DialogHost host, SharedPreferences.Editor editor, String key) {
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

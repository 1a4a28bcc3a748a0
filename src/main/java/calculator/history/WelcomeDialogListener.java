/*
 * Handles a button on an earlier dialog: it marks the given key true, closes that dialog, then
 * opens a second dialog chosen by the "U" preference. When "U" is false the second dialog welcomes
 * the user and gives the app version in its message. When it is true the dialog announces the
 * update with the version in its title. Both dialogs show host.message and cannot be cancelled, so
 * their Next button, whose listener commits "U" as true, is the only way to close them.
 */
package calculator.history;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;

import com.cynotra.calculatoreplus.R;

public class WelcomeDialogListener implements DialogInterface.OnClickListener {

  public final DialogHost host;
  public final SharedPreferences.Editor editor;
  public final String key;
  public final SharedPreferences sharedPreferences;

  public WelcomeDialogListener(DialogHost host, SharedPreferences.Editor editor, String key, SharedPreferences sharedPreferences) {
    this.host = host;
    this.editor = editor;
    this.key = key;
    this.sharedPreferences = sharedPreferences;
  }

  @Override
  public void onClick(DialogInterface theDialog, int which) {
    // Committed before the next dialog opens, so this key stays set even if that dialog is never
    // answered.
    editor.putBoolean(key, true);
    editor.commit();
    theDialog.dismiss();

    this.showWelcomeOrUpdateDialog(this.sharedPreferences, this.editor);
  }

  /**
   * Shows the welcome dialog on first install, otherwise the update dialog.
   * */
  private void showWelcomeOrUpdateDialog(SharedPreferences sharedPreferences, SharedPreferences.Editor editor) {
    AlertDialog.Builder dialogBuilder;
    DialogInterface.OnClickListener nextListener;

    PackageInfo pi = host.getPackageInfo();
    // "U" defaults to false when absent, which picks the welcome branch on a first run.
    final boolean updated = sharedPreferences.getBoolean("U", false);
    if (!updated) {

      final String welcomeTitle = "Welcome to Calculator E Plus";
      final String versionName = pi.versionName;
      int versionCode = pi.versionCode;
      // For example, versionName 1.2 and versionCode 12 give a message that begins "Thank you for
      // installing The Calculator E Plus v1.2 (12) ", then a line break and host.message.
      dialogBuilder = new AlertDialog.Builder(host.activity)
          .setIcon(R.mipmap.ic_launcher)
          .setTitle(welcomeTitle)
          .setCancelable(false)
          .setMessage("Thank you for installing The Calculator E Plus v"
              + versionName + " (" + versionCode + ") \n"
              + host.message);
      nextListener = new MarkSeenOnClickListener(host, editor, "U");
    } else {

      final String updatedTitle = "Updated to v";
      final String versionName = pi.versionName;
      int versionCode = pi.versionCode;
      // Here the version goes in the title, for example "Updated to v1.2 (12) ".
      dialogBuilder = new AlertDialog.Builder(host.activity)
          .setIcon(R.mipmap.ic_launcher)
          .setTitle(updatedTitle + versionName + " (" + versionCode + ") ")
          .setCancelable(false)
          .setMessage(host.message);
      nextListener = new MarkUpdatedOnClickListener(host, editor, "U");
    }

    dialogBuilder
        .setPositiveButton("Next", nextListener)
        .show();

    // Puts "U" into the editor without committing. The Next button's listener shares this editor
    // and commits it.
    editor.putBoolean("U", true);
    host.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
  }
}

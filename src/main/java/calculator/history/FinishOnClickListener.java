/*
 * Dialog button handler that finishes the host activity and then requests portrait orientation on
 * it.
 */
package calculator.history;

import android.content.DialogInterface;
import android.content.pm.ActivityInfo;

/**
 * Finishes the host activity and requests portrait orientation.
 */
public class FinishOnClickListener implements DialogInterface.OnClickListener {

  public final DialogHost host;

  public FinishOnClickListener(DialogHost host) {

    this.host = host;
  }

  @Override
  public void onClick(DialogInterface theDialog, int which) {

    // finish only schedules the activity's end, so the orientation request on the next line still
    // reaches the same activity.
    this.host.activity.finish();
    this.host.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
  }
}

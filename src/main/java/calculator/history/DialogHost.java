/*
 * Carries the activity and the message text that the dialog listeners share. It also looks up this
 * app's package information through that activity.
 */
package calculator.history;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class DialogHost {
    public Activity activity;
    public String message = "";

    public DialogHost(Activity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    /**
     * Gets PackageInfo for this app
     *
     * @return PackageInfo if success. Null otherwise.
     */
    public final PackageInfo getPackageInfo() {
        PackageInfo pi = null;

        try {
            // If the package name is not found, the exception is swallowed and the method returns
            // null.
            pi = this.activity.getPackageManager().getPackageInfo(this.activity.getPackageName(), PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return pi;
    }
}

// Plain stand-in for the ad services' log: writes errors to the Android log.
package logging;

import android.util.Log;

public final class AdLog {
    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}

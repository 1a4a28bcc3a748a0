package platform;

import android.os.Build;

public final class ApiLevel {
    /** True on API 26 (Android O) and above. */
    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}

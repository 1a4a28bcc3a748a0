package app.packages;

import android.content.Context;

/**
 * The instant-app answer for this app, kept for the application context it was looked up with.
 * PackageHelper locks on this class while it reads or fills it.
 */
public final class InstantAppsCache {
    public static Context cachedContext;
    public static Boolean cachedResult;
}

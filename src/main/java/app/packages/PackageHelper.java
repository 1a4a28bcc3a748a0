/*
 * Answers whether the app making the current Binder call is an instant app, and wraps three
 * PackageManager lookups. isCallerInstantApp has two paths. When the caller shares this process's
 * uid, it answers for this app and caches the answer in InstantAppsCache's static fields, keyed by
 * application context and guarded by that class's lock. For any other caller, it asks
 * PackageManager about the caller's package on O and newer, and otherwise returns false.
 */
package app.packages;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import androidx.annotation.RecentlyNonNull;

import platform.ApiLevel;

public class PackageHelper {

    @RecentlyNonNull public final Context context;

    /**
     * Outside an incoming IPC, Binder.getCallingUid returns this process's own uid, so local calls
     * always take the cached branch.
     */
    public boolean isCallerInstantApp() {
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            // The result is cached per application context.
            synchronized (InstantAppsCache.class) {
                Context applicationContext = context.getApplicationContext();
                Context cachedContext = InstantAppsCache.cachedContext;
                Boolean cachedResult;
                // A hit needs both cached fields set and the very same application context object,
                // compared by identity; any other context recomputes the answer.
                if (cachedContext != null && (cachedResult = InstantAppsCache.cachedResult) != null
                        && cachedContext == applicationContext) {
                    return cachedResult;
                } else {
                    // If the lookup below throws, the result stays null, so the next call misses
                    // the cache and tries again.
                    InstantAppsCache.cachedResult = null;
                    if (ApiLevel.isAtLeastO()) {
                        InstantAppsCache.cachedResult = applicationContext.getPackageManager().isInstantApp();
                    } else {
                        // Before O, the answer is whether a runtime class with this name can be
                        // loaded by this context's class loader; a missing class means false.
                        try {
                            context.getClassLoader()
                                    .loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                            InstantAppsCache.cachedResult = Boolean.TRUE;
                        } catch (ClassNotFoundException e) {
                            InstantAppsCache.cachedResult = Boolean.FALSE;
                        }
                    }
                    // The context is stored only after a result is set, so a cache hit never pairs
                    // a context with a stale or missing answer.
                    InstantAppsCache.cachedContext = applicationContext;
                    return InstantAppsCache.cachedResult;
                }
            }
        }
        // On newer platforms, resolve the package name of the calling app and ask about it.
        if (ApiLevel.isAtLeastO()) {
            // getNameForUid can return null for an unknown uid; that case, and every caller before
            // O, yields false.
            String nameForUid = context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (nameForUid != null) {
                return context.getPackageManager().isInstantApp(nameForUid);
            }
        }
        return false;
    }

    public PackageHelper(@RecentlyNonNull Context context)
    {this.context = context;}

    @RecentlyNonNull
    public ApplicationInfo getApplicationInfo(
            @RecentlyNonNull
                    String packageName,
            int flags)
            throws PackageManager.NameNotFoundException
    {return context.getPackageManager().getApplicationInfo(packageName, flags);}

    /**
     * Looks up ApplicationInfo with flags 0 and turns it into the label; NameNotFoundException
     * from the lookup propagates.
     */
    @RecentlyNonNull
    public CharSequence getApplicationLabel(
            @RecentlyNonNull
                    String packageName)
            throws PackageManager.NameNotFoundException
    {return context.getPackageManager().getApplicationLabel(
            context.getPackageManager().getApplicationInfo(packageName, 0));
    }

    @RecentlyNonNull
    public PackageInfo getPackageInfo(
            @RecentlyNonNull
                    String packageName,
            int flags)
            throws PackageManager.NameNotFoundException
    {return context.getPackageManager().getPackageInfo(packageName, flags);}
}

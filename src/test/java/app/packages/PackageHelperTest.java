/*
 * Checks PackageHelper against Robolectric's package manager. The first test uses the app's own
 * context: it checks the instant-app answer, and that the context lands in the static
 * InstantAppsCache. It then forces the cached answer, and checks the label, application info and
 * package info read from the manifest. The second test installs an instant package, maps a UID to
 * it and sets that UID as the binder caller.
 */
package app.packages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;

@RunWith(RobolectricTestRunner.class)
public class PackageHelperTest {

    @Test
    public void answersForThisAppFromItsManifestAndCachesInstantApp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageHelper helper = new PackageHelper(context);
        // This first call is what stores the context in InstantAppsCache.cachedContext.
        assertFalse(helper.isCallerInstantApp());
        assertSame(context, InstantAppsCache.cachedContext);
        // Overwriting the cached answer and then reading true shows the second call answers from
        // the cache instead of asking again.
        InstantAppsCache.cachedResult = true;
        assertTrue(helper.isCallerInstantApp());

        String name = context.getPackageName();
        assertEquals("Calculator E Plus", helper.getApplicationLabel(name).toString());
        assertEquals(name, helper.getApplicationInfo(name, 0).packageName);
        assertEquals("1.0", helper.getPackageInfo(name, 0).versionName);
        // An unknown package surfaces as the checked NameNotFoundException, which the test
        // expects.
        assertThrows(PackageManager.NameNotFoundException.class, () -> helper.getPackageInfo("no.such.app", 0));
    }

    @Test
    public void asksAboutTheCallingAppByItsPackage() {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo instant = new PackageInfo();
        instant.packageName = "other.app";
        instant.applicationInfo = new ApplicationInfo();
        instant.applicationInfo.packageName = "other.app";
        // The private instant flag is what marks "other.app" as an instant app.
        instant.applicationInfo.privateFlags |= ApplicationInfo.PRIVATE_FLAG_INSTANT;
        shadowOf(context.getPackageManager()).installPackage(instant);
        shadowOf(context.getPackageManager()).setNameForUid(4242, "other.app");

        // The caller is chosen by binder UID. 4242 maps to the instant package, so the answer is
        // true.
        ShadowBinder.setCallingUid(4242);
        assertTrue(new PackageHelper(context).isCallerInstantApp());
        // 4343 has no name mapped, so no package is found for it and the answer is false.
        ShadowBinder.setCallingUid(4343);
        assertFalse(new PackageHelper(context).isCallerInstantApp());
    }
}

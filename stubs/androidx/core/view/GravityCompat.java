// Stand-in for androidx.core.view.GravityCompat (served only as an AAR).
package androidx.core.view;

import android.view.Gravity;

public final class GravityCompat {
    public static final int START = Gravity.START;
}

// Stand-in for Material's BottomAppBar under the shrunk names its listeners use: a platform Toolbar.
package com.google.android.material.bottomappbar;

import android.animation.Animator;
import android.content.Context;
import android.widget.Toolbar;

public class BottomAppBar extends Toolbar {
    /** Animations running on the bar. */
    public int d0;
    public Animator V;
    public Animator W;
    /** A menu resource waiting to be applied, or 0. */
    public int e0;

    public BottomAppBar(Context context) {
        super(context);
    }

    /** Inflates a menu resource into getMenu(). */
    public void n(int menuResource) {
        inflateMenu(menuResource);
    }

    /** Marks one animation of the bar ended. */
    public static void x(BottomAppBar bar) {
        bar.d0--;
    }
}

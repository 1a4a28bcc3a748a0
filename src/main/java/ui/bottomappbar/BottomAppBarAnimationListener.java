/*
 * Animator listener for a bottom app bar. At animation start it increments the bar's d0 counter.
 * At the end it passes the bar to BottomAppBar.x and then sets V to null.
 */
package ui.bottomappbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomAppBarAnimationListener extends AnimatorListenerAdapter {
    /**
     * 底部导航bar
     * */
    public final BottomAppBar bottomAppBar;

    public BottomAppBarAnimationListener(final BottomAppBar bottomAppBar) {
        this.bottomAppBar = bottomAppBar;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        bottomAppBar.d0++;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        BottomAppBar.x(bottomAppBar);
        // V is cleared only after x has run, so x still sees its earlier value.
        bottomAppBar.V = null;
    }
}

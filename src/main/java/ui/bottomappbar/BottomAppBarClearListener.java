/*
 * Animator listener with the same start step as the animation listener, incrementing d0. At the
 * end it calls BottomAppBar.x and then clears W instead of V.
 */
package ui.bottomappbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomAppBarClearListener extends AnimatorListenerAdapter {

    public final BottomAppBar bottomAppBar;

    public BottomAppBarClearListener(final BottomAppBar bottomAppBar) {
        this.bottomAppBar = bottomAppBar;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        bottomAppBar.d0++;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        BottomAppBar.x(bottomAppBar);
        bottomAppBar.W = null;
    }
}

/*
 * Completes a menu animation on a bottom app bar. If the animation was cancelled, the end handler
 * does nothing. Otherwise a nonzero e0 is reset to 0, the current menu is cleared, and the value
 * is passed to n. A MenuUpdateTask then runs with the saved menu view, gravity and visibility.
 */
package ui.bottomappbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomAppBarMenuListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomAppBar;
    public final ActionMenuView menuView;
    public final int gravity;
    public final boolean visible;
    /**
     * Set by onAnimationCancel. Animator still calls onAnimationEnd after a cancel, and this flag
     * stops the end work in that case.
     */
    public boolean cancelled;

    public BottomAppBarMenuListener(final BottomAppBar bottomAppBar, final ActionMenuView menuView, final int gravity, final boolean visible) {
        this.bottomAppBar = bottomAppBar;
        this.menuView = menuView;
        this.gravity = gravity;
        this.visible = visible;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!cancelled) {
            // Captured before e0 is reset, so the later choice between posting and running the
            // task still knows whether a value was applied.
            boolean hasMenuBeenReplaced = bottomAppBar.e0 != 0;
            if (bottomAppBar.e0 != 0) {
                int pendingMenu = bottomAppBar.e0;
                // Reset to 0 before n runs, so a later end event finds no value to apply again.
                bottomAppBar.e0 = 0;
                //清空菜单项
                bottomAppBar.getMenu().clear();
                //重新inflate menu
                bottomAppBar.n(pendingMenu);
            }



            MenuUpdateTask menuUpdateTask = new MenuUpdateTask(
                    this.bottomAppBar,
                    this.menuView,
                    this.gravity,
                    this.visible);
            // After a replacement the task is posted to the menu view's queue and runs on a later
            // pass of the UI thread. Without a replacement it runs at once, inside this callback.
            if (hasMenuBeenReplaced) {
                this.menuView.post(menuUpdateTask);
            } else {
                menuUpdateTask.run();
            }
        }
    }
}

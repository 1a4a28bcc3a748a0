/*
 * Moves the bar's menu view to one horizontal gravity and shows or hides it. All four values are
 * fixed when the task is built, so running it later applies the state chosen at that point.
 */
package ui.bottomappbar;

import android.view.View;
import android.widget.Toolbar;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Puts the menu view at the given horizontal gravity in the bar, shown when visible, hidden
 * otherwise.
 */
public class MenuUpdateTask implements Runnable {
    public final BottomAppBar bottomAppBar;
    public final ActionMenuView menuView;
    public final int gravity;
    public final boolean visible;

    public MenuUpdateTask(BottomAppBar bottomAppBar, ActionMenuView menuView, int gravity, boolean visible) {
        this.bottomAppBar = bottomAppBar;
        this.menuView = menuView;
        this.gravity = gravity;
        this.visible = visible;
    }

    @Override
    public void run() {
        // Fresh layout params replace the old ones, so only the gravity is set here.
        // updateViewLayout throws IllegalArgumentException if menuView is not a child of
        // bottomAppBar.
        bottomAppBar.updateViewLayout(menuView, new Toolbar.LayoutParams(gravity));
        // GONE, not INVISIBLE, so the hidden menu takes no space in the bar.
        menuView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}

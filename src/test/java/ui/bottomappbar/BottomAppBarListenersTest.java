/*
 * Checks the bottom app bar's animator listeners against a bar whose n records menu resources
 * instead of inflating them. The first test starts and finishes two animators, watching the values
 * the bar keeps for them. The second test ends or cancels animators carrying
 * BottomAppBarMenuListener and checks the pending menu and the menu view's gravity and visibility.
 * It idles the main looper only where a change is expected to arrive later.
 */
package ui.bottomappbar;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.Toolbar;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BottomAppBarListenersTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<Integer> inflated = new ArrayList<>();
    private final BottomAppBar bar = new BottomAppBar(activity) {
        @Override
        public void n(int menuResource) {
            inflated.add(menuResource);
        }
    };

    @Test
    public void animationsAreCountedAndCleared() {
        ValueAnimator first = ValueAnimator.ofFloat(0, 1);
        ValueAnimator second = ValueAnimator.ofFloat(0, 1);
        // The animators are stored on the bar before they start, so the listeners' end handling
        // has stored values to clear.
        bar.V = first;
        bar.W = second;
        first.addListener(new BottomAppBarAnimationListener(bar));
        second.addListener(new BottomAppBarClearListener(bar));
        first.start();
        second.start();
        // The expected values: d0 is 2 while both run, drops by one when the first ends, and
        // reaches 0 after the cancel; V and W are null afterwards.
        assertEquals(2, bar.d0);
        first.end();
        assertEquals(1, bar.d0);
        assertNull(bar.V);
        second.cancel();
        assertEquals(0, bar.d0);
        assertNull(bar.W);
    }

    @Test
    public void pendingMenuIsAppliedOnceAndMenuViewPlaced() {
        ActionMenuView menuView = new ActionMenuView(activity);
        bar.addView(menuView);
        // The bar is attached to a window, so work it posts runs when the main looper is idled
        // instead of waiting for attachment.
        activity.setContentView(bar);

        bar.e0 = 42;
        run(new BottomAppBarMenuListener(bar, menuView, Gravity.END, false), false);
        // Ending the animation asks for the pending menu 42 once, and the pending value goes back
        // to 0.
        assertEquals(List.of(42), inflated);
        assertEquals(0, bar.e0);
        // Still visible at this point; the new gravity and the hidden state appear only after the
        // looper is idled.
        assertEquals(View.VISIBLE, menuView.getVisibility());
        shadowOf(getMainLooper()).idle();
        assertEquals(Gravity.END, ((Toolbar.LayoutParams) menuView.getLayoutParams()).gravity);
        assertEquals(View.GONE, menuView.getVisibility());

        run(new BottomAppBarMenuListener(bar, menuView, Gravity.START, true), false);
        // With no menu pending, the new placement is already in effect without idling the looper.
        assertEquals(Gravity.START, ((Toolbar.LayoutParams) menuView.getLayoutParams()).gravity);
        assertEquals(View.VISIBLE, menuView.getVisibility());

        bar.e0 = 7;
        run(new BottomAppBarMenuListener(bar, menuView, Gravity.END, false), true);
        shadowOf(getMainLooper()).idle();
        // After a cancel the pending menu 7 is never requested and the gravity stays START, even
        // once the looper has run.
        assertEquals(1, inflated.size());
        assertEquals(Gravity.START, ((Toolbar.LayoutParams) menuView.getLayoutParams()).gravity);
    }

    private static void run(BottomAppBarMenuListener listener, boolean cancel) {
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.addListener(listener);
        animator.start();
        if (cancel) {
            // cancel() reports onAnimationCancel before onAnimationEnd, so the listener sees both
            // calls and has to tell a cancel from a normal end.
            animator.cancel();
        } else {
            // end() jumps to the final value and reports only onAnimationEnd.
            animator.end();
        }
    }
}

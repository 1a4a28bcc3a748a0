/*
 * Exercises c_2 through its methods a and b and its field c, using a recording function in place
 * of a video controller. The tests expect that whichever of a or b is called second hands a
 * wrapper of the callbacks to that function, and that a later call to a hands the new callbacks
 * again. They also expect that a RemoteException from the function is logged under the tag "Ads"
 * while c keeps the callbacks.
 */
package com.google.android.gms.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.RemoteException;

import adclient.VideoLifecycleCallbacksWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class c_2Test {
    private final c_2 link = new c_2();
    private final c_2.a_2 callbacks = new c_2.a_2() {};

    @Test
    public void whicheverComesSecondLinksCallbacksAndController() {
        List<VideoLifecycleCallbacksWrapper> handed = new ArrayList<>();
        link.a(callbacks);
        // handed::add records each wrapper handed over, so the test can count the hand-offs and
        // check their order.
        link.b(handed::add);
        assertSame(callbacks, handed.get(0).callbacks);

        c_2.a_2 later = new c_2.a_2() {};
        link.a(later);
        assertEquals(2, handed.size());
        assertSame(later, handed.get(1).callbacks);
    }

    @Test
    public void remoteErrorIsLoggedAndCallbacksStay() {
        link.b(wrapper -> {
            // The lambda may throw the checked RemoteException only because the interface it
            // implements declares it.
            throw new RemoteException("gone");
        });
        link.a(callbacks);
        assertSame(callbacks, link.c);
        assertEquals("Unable to call setVideoLifecycleCallbacks on video controller.",
                ShadowLog.getLogsForTag("Ads").get(0).msg);
    }
}

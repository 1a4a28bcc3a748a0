package com.google.android.gms.ads;

import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;

import adclient.RemoteVideoController;
import adclient.VideoLifecycleCallbacksWrapper;

import logging.AdLog;

import java.util.Objects;

import javax.annotation.concurrent.GuardedBy;

/**
 * Keeps the last callbacks and controller together so whichever is set second still links them.
 */
public final class c_2
{

    // Lock used to synchronize operations on the controller and callbacks fields.
    public final Object a = new Object();

    @GuardedBy("lock")
    public a_2 c;

    @GuardedBy("lock")
    public RemoteVideoController b;

    /**
     * Stores the video lifecycle callbacks and passes them on to the remote controller, if one is set.
     */

    public void a(
            @RecentlyNonNull
                    a_2 videoLifecycleCallbacks)
    {
        synchronized(this.a)
        {
            this.c = videoLifecycleCallbacks;
            // Without a controller the callbacks are only stored, and are handed over later in b.
            if(Objects.nonNull(this.b))
            {
                try
                {
                    // Each call wraps the callbacks anew, so repeated calls pass a fresh wrapper.
                    this.b.setVideoLifecycleCallbacks(new VideoLifecycleCallbacksWrapper(videoLifecycleCallbacks));
                }
                catch(RemoteException e)
                {
                    // On failure the callbacks stay stored and are sent again when a controller is
                    // next set.
                    AdLog.logError("Unable to call setVideoLifecycleCallbacks on video controller.", e);
                }
            }
        }
    }

    /**
     * Sets the remote controller and hands it any callbacks stored before.
     */

    public final void b(RemoteVideoController videoController)
    {
        synchronized(this.a)
        {
            this.b = videoController;
            // Calls a while holding the lock; Java monitors are reentrant, so this does not block.
            if(Objects.nonNull(this.c))
                a(this.c);
        }
    }

    /**
     * Video lifecycle callbacks; each one does nothing unless overridden.
     */
    public static abstract class a_2
    {
        public void a() {}

        public void b() {}

        public void c() {}
    }
}

// Plain stand-in for the ad services' remote video controller, a call that may fail remotely.
package adclient;

import android.os.RemoteException;

public interface RemoteVideoController {
    void setVideoLifecycleCallbacks(VideoLifecycleCallbacksWrapper callbacks) throws RemoteException;
}

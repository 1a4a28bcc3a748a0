// Plain stand-in for the ad services' wrapper that carries video lifecycle callbacks to the controller.
package adclient;

import com.google.android.gms.ads.c_2;

public class VideoLifecycleCallbacksWrapper {
    public final c_2.a_2 callbacks;

    public VideoLifecycleCallbacksWrapper(c_2.a_2 callbacks) {
        this.callbacks = callbacks;
    }
}

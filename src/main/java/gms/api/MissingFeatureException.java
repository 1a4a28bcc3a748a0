/*
 * Unchecked exception that carries a feature and builds its message from that feature each time
 * getMessage is called.
 */
package gms.api;

import androidx.annotation.RecentlyNonNull;

public final class MissingFeatureException extends UnsupportedOperationException {

    /**
     * 不支持的特征
     * */
    public final u2.d_2 feature;

    public MissingFeatureException(@RecentlyNonNull u2.d_2 feature) {
        this.feature = feature;
    }

    /**
     * If the feature's toString gives X, the message is "Missing X".
     */
    @RecentlyNonNull
    @Override
    public String getMessage() {
        // A null feature prints as "null".
        return "Missing " + feature;
    }
}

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

    @RecentlyNonNull
    @Override
    public String getMessage() {
        // A null feature prints as "null". The extra capacity of 8 is the length of "Missing ".
        String valueOf = String.valueOf(feature);
        StringBuilder sb = new StringBuilder(valueOf.length() + 8);
        sb.append("Missing ");
        sb.append(valueOf);
        return sb.toString();
    }
}

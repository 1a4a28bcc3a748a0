package gms.api;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

public class ApiException extends Exception {

    @Deprecated
    @RecentlyNonNull
    public final Status e;

    /**
     * For example, code 8 with message "Busy" gives "8: Busy".
     */
    public ApiException(@RecentlyNonNull Status status) {
        // message is "<status code>: <status message>", with a null message shown as empty
        super(status.f + ": " + (status.g != null ? status.g : ""));
        this.e = status;
    }
}

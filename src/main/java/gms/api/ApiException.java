package gms.api;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

public class ApiException extends Exception {

    @Deprecated
    @RecentlyNonNull
    public final Status e;

    /**
     * The capacity of 13 fits the longest int code, "-2147483648" (11 characters), plus ": ". For
     * example, code 8 with message "Busy" gives "8: Busy".
     */
    public ApiException(@RecentlyNonNull Status status) {
        // message is "<status code>: <status message>", with a null message shown as empty
        super(new StringBuilder(13 + String.valueOf(status.g != null ? status.g : "").length())
                .append(status.f)
                .append(": ")
                .append(status.g != null ? status.g : "")
                .toString());
        this.e = status;
    }
}

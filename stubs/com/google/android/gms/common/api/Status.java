// Plain stand-in for the sign-in services' Status: a status code (f) and its message (g).
package com.google.android.gms.common.api;

public final class Status {
    public final int f;
    public final String g;

    public Status(int code, String message) {
        this.f = code;
        this.g = message;
    }
}

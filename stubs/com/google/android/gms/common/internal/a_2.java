// Plain stand-in for the sign-in services' base client a_2 and its shrunk callback types e_2 and c_2.
package com.google.android.gms.common.internal;

public abstract class a_2 {
    public interface c_2 {
    }

    public interface e_2 {
    }
}

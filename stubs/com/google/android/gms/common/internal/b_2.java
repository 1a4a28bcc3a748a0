// Plain stand-in for the sign-in services' client settings, under the shrunk name b_2.
package com.google.android.gms.common.internal;

public class b_2 {
}

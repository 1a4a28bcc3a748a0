// Plain stand-in for the sign-in services' Scope.
package com.google.android.gms.common.api;

public final class Scope {
}

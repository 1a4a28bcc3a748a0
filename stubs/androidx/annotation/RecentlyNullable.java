// Stand-in for androidx.annotation.RecentlyNullable, which no served jar holds.
package androidx.annotation;

public @interface RecentlyNullable {
}

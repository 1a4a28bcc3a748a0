// Stand-in for the shrunk androidx colour helper z.a_2 (ContextCompat): the colour of a colour resource.
package z;

import android.content.Context;

public final class a_2 {
    public static int a(Context context, int colorResource) {
        return context.getResources().getColor(colorResource);
    }
}

// Stand-in for androidx.appcompat.app.AlertDialog under its shrunk name b_2: only its builder a_2,
// which shows the dialog as a platform android.app.AlertDialog.
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;

public class b_2 {
    public static class a_2 {
        public final AlertController.b_2 a = new AlertController.b_2();
        private final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        /** Builds the dialog from the values in a and shows it. */
        public AlertDialog b() {
            return new AlertDialog.Builder(context)
                    .setTitle(a.d)
                    .setView(a.q)
                    .setPositiveButton(a.g, a.h)
                    .setNegativeButton(a.i, a.j)
                    .setNeutralButton(a.k, a.l)
                    .show();
        }
    }
}

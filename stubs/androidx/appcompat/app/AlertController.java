// Stand-in for androidx.appcompat.app.AlertController (served only as an AAR): only its shrunk
// parameter holder b_2, the values of a dialog.
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.view.View;

public class AlertController {
    public static class b_2 {
        /** Title. */
        public CharSequence d;
        /** Custom view. */
        public View q;
        /** Positive button text and listener. */
        public CharSequence g;
        public DialogInterface.OnClickListener h;
        /** Negative button text and listener. */
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        /** Neutral button text and listener. */
        public CharSequence k;
        public DialogInterface.OnClickListener l;
    }
}

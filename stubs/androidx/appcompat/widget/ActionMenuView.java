// Stand-in for androidx.appcompat.widget.ActionMenuView (served only as an AAR): the platform's ActionMenuView.
package androidx.appcompat.widget;

import android.content.Context;

public class ActionMenuView extends android.widget.ActionMenuView {
    public ActionMenuView(Context context) {
        super(context);
    }
}

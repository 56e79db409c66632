// Alias of the Support Library's android.support.v7.app.AlertDialog under its shortened name.
package android.support.v7.a;

import android.content.Context;
import android.support.v7.app.AlertDialog;

public class c_2 extends AlertDialog {
    public c_2(Context context) {
        super(context);
    }

    public c_2(Context context, int themeResId) {
        super(context, themeResId);
    }
}

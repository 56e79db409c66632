/*
 * Supplies one shared, stateless b.a.d.h: getInstance returns the instance the static block
 * builds, and b_ returns the boolean that AppAboutActivity.access$3000 gives for its argument cast
 * to List.
 */
package com.zenbedex.wm.controller.personal;

import com.ali.fixHelper;
import java.util.List;

final class SharedFilterPredicate implements b.a.d.h {
    private static SharedFilterPredicate instance;

    static {
        fixHelper.fixfunc(new int[]{8241, 8242});
        __clinit__();
    }

    private SharedFilterPredicate() {
    }

    static void __clinit__() {
        instance = new SharedFilterPredicate();
    }

    public static b.a.d.h getInstance() {
        return instance;
    }

    @Override
    public boolean b_(Object obj) {
        // A non-List argument throws ClassCastException; the answer comes from the static call
        // alone, since the predicate holds no state.
        return AppAboutActivity.access$3000((List) obj);
    }
}

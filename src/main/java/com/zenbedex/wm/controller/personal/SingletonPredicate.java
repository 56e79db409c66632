package com.zenbedex.wm.controller.personal;

import com.ali.fixHelper;
import java.util.List;

final class SingletonPredicate implements b.a.d.h {

    // Registers the native members of this class with fixHelper before the instance is created.
    static {
        fixHelper.fixfunc(new int[]{16294, 16295});
    }

    private SingletonPredicate() {
    }

    /**
     * Must stay below the static block; static initializers run in textual order, so moving it
     * breaks that ordering.
     */
    private static SingletonPredicate INSTANCE = new SingletonPredicate();

    public static b.a.d.h getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean b_(Object t) {
        return LangSettingActivity.access$3100((List) t);
    }
}

package com.zenbedex.wm.controller.personal;

import com.ali.fixHelper;
import com.zenbedex.wm.wrapper.util.ErrorHandler;

final class SingletonActionConsumer implements b.a.d.e_2 {

    // Registers the native members of this class with fixHelper before the instance is created.
    static {
        fixHelper.fixfunc(new int[]{16053, 16054});
    }

    private SingletonActionConsumer() {
    }

    /**
     * Keep after the static block: initializers run top to bottom, so registration precedes this
     * construction.
     */
    private static SingletonActionConsumer INSTANCE = new SingletonActionConsumer();

    public static b.a.d.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    /**
     * The rows could not be made: logged.
     */
    public void accept(Object o) {
        ErrorHandler.logError((Throwable) o);
    }

}

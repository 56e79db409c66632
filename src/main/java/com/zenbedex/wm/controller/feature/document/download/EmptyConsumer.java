/*
 * Logs any error from a document row's click stream under "document click"; the constructor is
 * private, so the single instance built when the class loads serves every row.
 */
package com.zenbedex.wm.controller.feature.document.download;

import com.ali.fixHelper;
import com.zenbedex.wm.wrapper.logging.LogFacade;

final class EmptyConsumer implements e.c.b_2 {
    private static EmptyConsumer INSTANCE;

    static {
        fixHelper.fixfunc(new int[]{9827, 9828});
        INSTANCE = new EmptyConsumer();
    }

    private EmptyConsumer() {
    }

    /**
     * 获取单例实例
     *
     * @return 回调实例
     */
    public static e.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Object value) { LogFacade.logError((Throwable) value, "document click"); }
}

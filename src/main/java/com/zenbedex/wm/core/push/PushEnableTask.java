/*
 * Runnable that carries one PushAgent so that PushRegistrar.enablePush can run for it on a
 * scheduler worker instead of on the calling thread.
 */
package com.zenbedex.wm.core.push;

import com.umeng.message.PushAgent;

final class PushEnableTask implements Runnable {

    private PushAgent agent;

    private PushEnableTask(PushAgent agent) {
        this.agent = agent;
    }

    public static Runnable create(PushAgent agent) {
        return new PushEnableTask(agent);
    }

    @Override
    public void run() {
        PushRegistrar.enablePush(agent);
    }
}

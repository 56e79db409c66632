package com.zenbedex.wm.account.api;

import com.zenbedex.base.callback.Callbacks;

/**
 * Receives the random key AuthGenerator makes for a login: the shared LogConsumer, which stores it.
 */
final class KeyProvider {
    private KeyProvider() {
    }

    static Callbacks.StringCallback create() {
        return LogConsumer.getInstance();
    }
}

package com.zenbedex.wm.auth;

import com.zenbedex.base.crypto.CryptoUtil;

/**
 * A single stateless listener that persists every random value CryptoUtil reports as "random"
 * through AuthApi.saveRandom.
 */
final class RandomCallback implements CryptoUtil.RandomListener {

    private static CryptoUtil.RandomListener instance = null;

    static {
        instance = new RandomCallback();
    }

    private RandomCallback() {
    }

    public static CryptoUtil.RandomListener getInstance() {
        return instance;
    }

    @Override
    public void onRandom(String rnd) {
        AuthApi.saveRandom(rnd);
    }
}

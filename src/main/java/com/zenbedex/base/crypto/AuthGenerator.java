package com.zenbedex.base.crypto;

import com.zenbedex.base.callback.Callbacks;
import com.zenbedex.base.util.StringUtil;

import java.security.GeneralSecurityException;

/**
 * The login auth: "r:hmac", where r is a new random key (32 lowercase hex digits) that becomes the
 * session's random key and is handed to the key callback, and hmac is
 * hmacSha256hex(key = sha256hex(account + password), text = session + ":" + r), session being
 * the verification code given with the login ("" when there is none).
 */
public class AuthGenerator {

    private final Callbacks.StringCallback keyCallback;

    public AuthGenerator(Callbacks.StringCallback keyCallback) {
        this.keyCallback = keyCallback;
    }

    /**
     * The auth for the account's password, or null when it cannot be made.
     */
    public String generate(String account, String session, String password) {
        if (password == null || password.isEmpty()) {
            return null;
        }
        try {
            String random = StringUtil.toHex(RandomBytes.generate(16));
            String key = CryptoUtil.sha256Hex(account + password);
            String auth = random + ":" + CryptoUtil.hmacSha256Hex(key, (session == null ? "" : session) + ":" + random);
            keyCallback.call(random);
            return auth;
        } catch (GeneralSecurityException e) {
            return null;
        }
    }
}

package com.zenbedex.base.crypto;

import com.zenbedex.base.util.StringUtil;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The password proofs the backend checks; a password never travels in clear once it is set.
 * <ul>
 * <li>{@link #encrypt(String, String, String)}: the salted password,
 * sha256hex(sha256hex(account + password) + salt).</li>
 * <li>{@link #encrypt(String, String, String, String)}: a signed auth for one call:
 * "r2:hmac" where r2 is a new random key (32 hex digits) handed to the RandomListener and hmac is
 * hmacSha256hex(key = the session's random key, text = saltedPassword + ":" + r2).</li>
 * </ul>
 * Hex is lowercase; text is UTF-8. A failure gives "" so that callers refuse to send.
 */
public class CryptoUtil {

    /**
     * Told each new random key an auth was signed with.
     */
    public interface RandomListener {
        void onRandom(String rnd);
    }

    private final RandomListener listener;

    public CryptoUtil(RandomListener listener) {
        this.listener = listener;
    }

    /**
     * The salted password of the account, or "" when the salt or the password is missing.
     */
    public static String encrypt(String account, String salt, String pwd) {
        if (salt == null || salt.isEmpty() || pwd == null || pwd.isEmpty()) {
            return "";
        }
        try {
            return sha256Hex(sha256Hex(account + pwd) + salt);
        } catch (GeneralSecurityException e) {
            return "";
        }
    }

    /**
     * A signed auth for the password under the session's random key, or "" when the key is
     * missing or signing fails.
     */
    public String encrypt(String account, String salt, String pwd, String random) {
        String salted = encrypt(account, salt, pwd);
        if (salted.isEmpty() || random == null || random.isEmpty()) {
            return "";
        }
        try {
            String next = StringUtil.toHex(RandomBytes.generate(16));
            String auth = next + ":" + hmacSha256Hex(random, salted + ":" + next);
            listener.onRandom(next);
            return auth;
        } catch (GeneralSecurityException e) {
            return "";
        }
    }

    static String sha256Hex(String text) throws GeneralSecurityException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        return StringUtil.toHex(digest.digest(text.getBytes(StandardCharsets.UTF_8)));
    }

    static String hmacSha256Hex(String key, String text) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        return StringUtil.toHex(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }
}

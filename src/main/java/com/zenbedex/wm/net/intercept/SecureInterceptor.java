/*
 * Adds signing and AES encryption on top of DefaultInterceptor's logging. For each request it
 * reads the secret stored under the subclass's key name. When the subclass accepts that secret,
 * the secret is saved as the session key, an X-Sign header is added, and any body is replaced by
 * its encrypted base64 text marked with X-Encrypted: 1. A response that carries X-Encrypted has
 * its body decrypted and that header removed, whether or not its request was encrypted. The key
 * and IV are derived anew on each call from the stored secret and the key name.
 */
package com.zenbedex.wm.net.intercept;

import com.ali.fixHelper;
import com.zenbedex.base.util.StringUtil;
import com.zenbedex.wm.core.AppDataStore;
import com.zenbedex.wm.core.PreferenceUtil;

import android.util.Base64;

import d.aa;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import d.ab;
import d.z;

public abstract class SecureInterceptor extends DefaultInterceptor {
    static {
        fixHelper.fixfunc(new int[]{18667, 18668, 18669, 18670, 18671, 18672, 18673, 18674, 18675, 18676, 18677});
    }

    public SecureInterceptor() {
    }

    @Override
    /**
     * With a usable secret stored under getKeyName, the request is signed and its body
     * encrypted; without one it is sent as it is.
     */
    protected z transformRequest(z request) {
        // applySecret may record state in the subclass as it decides, so it runs once per request,
        // before the signature is made.
        String secret = PreferenceUtil.getSecureString(getKeyName());
        if (!applySecret(secret)) {
            return request;
        }
        setSecret(secret);
        // Signing comes first, and since computeSignature takes no request, the signature covers
        // neither the body nor the ciphertext.
        return encodeRequest(signRequest(request));
    }

    @Override
    protected ab transformResponse(ab response) {
        return decodeResponse(response);
    }

    /**
     * The name under which the secret is stored; it is also hashed to make the IV.
     */
    abstract String getKeyName();

    /**
     * Decides from the stored secret (possibly null) whether this request is secured.
     */
    abstract boolean applySecret(String secret);

    /**
     * Gives the X-Sign value, and is called once for each secured request.
     */
    abstract String computeSignature();

    private void setSecret(String secret) {
        AppDataStore.getInstance().setSessionKey(secret);
    }

    private z signRequest(z request) {
        return new z(request.unwrap().newBuilder().header(SIGN_HEADER, computeSignature()).build());
    }

    static final String SIGN_HEADER = "X-Sign";
    static final String ENCRYPTED_HEADER = "X-Encrypted";

    /**
     * Replaces the body by its encryption, base64 text, and marks the request as encrypted.
     */
    private z encodeRequest(z request) {
        Request r = request.unwrap();
        if (r.body() == null) {
            return request;
        }
        // The plaintext is the body's UTF-8 bytes. AES/CBC with PKCS5 padding pads them up to
        // whole 16-byte blocks, so a 20-byte body encrypts to 32 bytes, which base64 turns into 44
        // characters.
        byte[] plain = bodyToString(aa.wrap(r.body())).getBytes(StandardCharsets.UTF_8);
        String cipher = Base64.encodeToString(encryptBytes(plain), Base64.NO_WRAP);
        // The new body is typed as plain text, and the request keeps its original method.
        RequestBody body = RequestBody.create(MediaType.parse("text/plain; charset=UTF-8"), cipher);
        return new z(r.newBuilder().header(ENCRYPTED_HEADER, "1").method(r.method(), body).build());
    }

    /**
     * A response the server marks as encrypted gets its body decrypted; others pass unchanged.
     */
    private ab decodeResponse(ab response) {
        Response r = response.unwrap();
        // Only whether the header is present matters here; its value is not checked.
        if (r.header(ENCRYPTED_HEADER) == null || r.body() == null) {
            return response;
        }
        try {
            MediaType type = r.body().contentType();
            // string() reads the whole body and closes it, so the original body cannot be read
            // again. The rebuilt response keeps the original content type.
            byte[] plain = decryptBytes(Base64.decode(r.body().string(), Base64.NO_WRAP));
            return new ab(r.newBuilder().removeHeader(ENCRYPTED_HEADER).body(ResponseBody.create(type, plain)).build());
        } catch (IOException e) {
            // A read failure reaches the caller of the chain as an unchecked exception rather than
            // an IOException.
            throw new IllegalStateException("Cannot read encrypted response", e);
        }
    }

    /**
     * AES key: the MD5 of the secret stored under getKeyName.
     */
    private byte[] getKeyBytes() {
        // The secret is read again on every call; MD5 gives 16 bytes, so the key is AES-128.
        return digest("MD5", PreferenceUtil.getSecureString(getKeyName()));
    }

    static String md5Hex(String text) {
        // Gives the MD5 of text as StringUtil.toHex text; the subclasses build their signatures
        // with it.
        return StringUtil.toHex(digest("MD5", text));
    }

    private static byte[] digest(String algorithm, String text) {
        try {
            // Java platforms must provide MD5 and SHA-256, so the checked exception is wrapped as
            // unchecked.
            return MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * IV: the first 16 bytes of the SHA-256 of the key name.
     */
    private byte[] getIvBytes() {
        // SHA-256 gives 32 bytes, and the first 16 fill one AES block. Because the IV depends only
        // on the key name, it is the same for every message under that name.
        return Arrays.copyOf(digest("SHA-256", getKeyName()), 16);
    }

    private byte[] encryptBytes(byte[] data) {
        return crypt(Cipher.ENCRYPT_MODE, data);
    }

    private byte[] crypt(int mode, byte[] data) {
        try {
            // A new Cipher on each call, since a Cipher holds state between init and doFinal.
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(getKeyBytes(), "AES"), new IvParameterSpec(getIvBytes()));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private byte[] decryptBytes(byte[] data) {
        return crypt(Cipher.DECRYPT_MODE, data);
    }
}

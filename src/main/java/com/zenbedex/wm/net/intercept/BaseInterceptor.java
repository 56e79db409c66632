package com.zenbedex.wm.net.intercept;

import com.ali.fixHelper;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Request;
import okio.Buffer;

import d.aa;
import d.ab;
import d.t;
import d.z;

import java.io.IOException;

/**
 * Subclasses supply onRequest and onResponse; the transform hooks pass messages through unless
 * overridden, and computeKey is private so it cannot be overridden.
 */
public abstract class BaseInterceptor implements t {
    static {
        fixHelper.fixfunc(new int[]{18782, 18783, 18784, 18785, 18786, 18787});
    }

    public BaseInterceptor() {
    }

    /**
     * responseTimeMs is passed in milliseconds alongside the response it timed.
     */
    protected abstract void onResponse(ab response, long responseTimeMs);

    protected abstract void onRequest(z request);

    @Override
    public ab a(t.a_2 chain) throws IOException {
        Request tagged = chain.request().unwrap().newBuilder().tag(String.class, computeKey()).build();
        z request = transformRequest(new z(tagged));
        onRequest(request);
        long start = System.nanoTime();
        ab response = chain.proceed(request);
        onResponse(response, TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start));
        return transformResponse(response);
    }

    /**
     * An id that pairs a request with its response in the logs: the time it was sent, in hex,
     * and a running count.
     */
    private String computeKey() {
        return Long.toHexString(System.currentTimeMillis()) + "-" + COUNTER.incrementAndGet();
    }

    private static final AtomicLong COUNTER = new AtomicLong();

    protected ab transformResponse(ab response) {
        return response;
    }

    protected z transformRequest(z request) {
        return request;
    }

    /**
     * The body as UTF-8 text; "" for no body, or when it cannot be read.
     */
    protected String bodyToString(aa requestBody) {
        if (requestBody == null) {
            return "";
        }
        try {
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            return buffer.readString(StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }
}

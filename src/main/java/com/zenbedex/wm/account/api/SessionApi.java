package com.zenbedex.wm.account.api;

import b.a.b.b_2;
import b.a.d.e_2;

/**
 * Starts a session extension and reports its outcome to the two consumers.
 */
public class SessionApi {
    private static final SessionApi instance = new SessionApi();

    private SessionApi() {
    }

    public static SessionApi getInstance() {
        return instance;
    }

    /**
     * onResult receives true when the server extended the session and a new one was stored,
     * false otherwise; onError receives a failed request.
     */
    public b_2 extendSession(e_2 onResult, e_2 onError) {
        return AccountApi2.extendSession().a(onResult, onError);
    }
}

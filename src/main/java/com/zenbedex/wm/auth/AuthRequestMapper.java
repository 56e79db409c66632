/*
 * Holds the arguments of AuthApi.sendSignedRequest until the salt is available, then forwards them
 * with that salt to AuthApi.authenticate and returns what it gives back.
 */
package com.zenbedex.wm.auth;

import b.a.d.f_2;

import java.util.Map;

final class AuthRequestMapper implements f_2 {

    private String prefix;
    private String path;
    private Map params;
    private String[] names;
    private Object payload;

    private AuthRequestMapper(String prefix, String path, Map params, String[] names, Object payload) {
        this.prefix = prefix;
        this.path = path;
        this.params = params;
        this.names = names;
        this.payload = payload;
    }

    public static f_2 create(String prefix, String path,
                             Map params, String[] names,
                             Object payload) {
        return new AuthRequestMapper(prefix, path, params, names, payload);
    }

    @Override
    public Object apply(Object salt) throws Exception {
        // A salt that is not a String fails here with ClassCastException, and whatever
        // authenticate throws passes out of apply.
        return AuthApi.authenticate(prefix, path, params, names, payload, (String) salt);
    }
}

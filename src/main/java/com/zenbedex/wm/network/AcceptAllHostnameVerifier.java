/*
 * A single shared HostnameVerifier, created once in the static initializer, whose verify call goes
 * to ServerConfig.verifyHostname and from there to the platform's default HTTPS hostname verifier.
 * ServerConfig installs it on every OkHttp client it builds.
 */
package com.zenbedex.wm.network;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

final class AcceptAllHostnameVerifier implements HostnameVerifier { 

    private static AcceptAllHostnameVerifier instance = null;

    private AcceptAllHostnameVerifier() {}

    public static HostnameVerifier getInstance() {
        return AcceptAllHostnameVerifier.instance;
    }
    
    @Override
    public boolean verify(String s, SSLSession sslSession) { return ServerConfig.verifyHostname(s, sslSession); }

    static {
        AcceptAllHostnameVerifier.instance = new AcceptAllHostnameVerifier();
    }
    
}

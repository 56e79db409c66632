// Alias of com.google.gson.JsonParseException under its shortened name com.a.b.p.
package com.a.b;

import com.google.gson.JsonParseException;

public class p extends JsonParseException {
    public p(String msg) {
        super(msg);
    }

    public p(String msg, Throwable cause) {
        super(msg, cause);
    }
}

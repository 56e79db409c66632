// Alias of com.google.gson.JsonSyntaxException under its shortened name com.a.b.u (that class is final,
// so this extends its parent, as the shortened library's u extends p); com.a.b.f_2 throws it.
package com.a.b;

public final class u extends p {
    public u(String msg, Throwable cause) {
        super(msg, cause);
    }
}

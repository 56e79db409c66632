// Stand-in for the JockeyJS fork's event request (com.jockeyjs.support.b_2; not served): a() is the event's
// payload, b() the callback whose a(result) replies to the page.
package com.jockeyjs.support;

import com.jockeyjs.e_2;

import java.util.Map;

public class b_2 {
    private final Map<Object, Object> payload;
    private final e_2.a_2 reply;

    public b_2(Map<Object, Object> payload, e_2.a_2 reply) {
        this.payload = payload;
        this.reply = reply;
    }

    public Map<Object, Object> a() {
        return payload;
    }

    public e_2.a_2 b() {
        return reply;
    }
}

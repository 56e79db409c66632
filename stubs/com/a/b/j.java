// Alias of com.google.gson.JsonDeserializationContext under its shortened name com.a.b.j, wrapping one.
package com.a.b;

import com.google.gson.JsonDeserializationContext;

public final class j {
    private final JsonDeserializationContext context;

    public j(JsonDeserializationContext context) {
        this.context = context;
    }

    public JsonDeserializationContext unwrap() {
        return context;
    }
}

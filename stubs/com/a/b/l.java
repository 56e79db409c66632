// Alias of com.google.gson.JsonElement under its shortened name com.a.b.l, wrapping one.
package com.a.b;

import com.google.gson.JsonElement;

public final class l {
    private final JsonElement element;

    public l(JsonElement element) {
        this.element = element;
    }

    public JsonElement unwrap() {
        return element;
    }
}

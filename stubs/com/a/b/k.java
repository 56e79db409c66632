// Alias of com.google.gson.JsonDeserializer under its shortened name com.a.b.k: b(json, type, context) deserializes.
package com.a.b;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public interface k<T> extends JsonDeserializer<T> {
    /** deserialize */
    T b(l json, Type typeOfT, j context) throws p;

    @Override
    default T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return b(new l(json), typeOfT, new j(context));
    }
}

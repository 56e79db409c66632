// Alias of com.google.gson.TypeAdapterFactory under its shortened name com.a.b.x: a(gson, type) creates.
package com.a.b;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public interface x extends TypeAdapterFactory {
    /** create */
    <T> w<T> a(f_2 gson, com.a.b.c.a_2<T> type);

    @Override
    default <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        return a(new f_2(gson), new com.a.b.c.a_2<>(type));
    }
}

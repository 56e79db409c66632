// Alias of com.google.gson.reflect.TypeToken under its shortened name com.a.b.c.a_2, wrapping one
// (TypeToken can only be subclassed to capture a type written in the source).
package com.a.b.c;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public final class a_2<T> {
    private final TypeToken<T> token;

    public a_2(TypeToken<T> token) {
        this.token = token;
    }

    public static a_2<?> get(Type type) {
        return new a_2<>(TypeToken.get(type));
    }

    public Class<? super T> getRawType() {
        return token.getRawType();
    }

    public Type getType() {
        return token.getType();
    }

    public TypeToken<T> unwrap() {
        return token;
    }
}

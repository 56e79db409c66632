// Alias of com.google.gson.Gson under its shortened name com.a.b.f_2. Gson is final, so this wraps one,
// built to take a field's JSON name from @com.a.b.a.c_2 as well as from @SerializedName.
package com.a.b;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.lang.reflect.Type;

public final class f_2 {
    private final Gson gson;

    /** new Gson(), with the given adapter factories registered. */
    public f_2(x... factories) {
        GsonBuilder builder = new GsonBuilder().setFieldNamingStrategy(field -> {
            com.a.b.a.c_2 name = field.getAnnotation(com.a.b.a.c_2.class);
            return name != null ? name.a() : FieldNamingPolicy.IDENTITY.translateName(field);
        });
        for (x factory : factories) {
            builder.registerTypeAdapterFactory(factory);
        }
        this.gson = builder.create();
    }

    f_2(Gson gson) {
        this.gson = gson;
    }

    /** fromJson(String, Type); a malformed document throws u. */
    public <T> T a(String json, Type typeOfT) {
        try {
            return gson.fromJson(json, typeOfT);
        } catch (JsonSyntaxException e) {
            throw new u(e.getMessage(), e.getCause());
        }
    }

    /** toJson(Object) */
    public String a(Object src) {
        return gson.toJson(src);
    }

    public <T> w<T> getAdapter(com.a.b.c.a_2<T> type) {
        TypeAdapter<T> adapter = gson.getAdapter(type.unwrap());
        if (adapter instanceof w) {
            return (w<T>) adapter;
        }
        return new Forwarding<>(adapter);
    }

    public Gson unwrap() {
        return gson;
    }

    private static final class Forwarding<T> extends w<T> {
        private final TypeAdapter<T> adapter;

        Forwarding(TypeAdapter<T> adapter) {
            this.adapter = adapter;
        }

        @Override
        public void a(com.a.b.d.c_2 out, T value) throws IOException {
            adapter.write(out, value);
        }

        @Override
        public T b(com.a.b.d.a_2 in) throws IOException {
            return adapter.read(in.unwrap());
        }
    }
}

// Alias of com.google.gson.TypeAdapter under its shortened name com.a.b.w: a(writer, value) writes, b(reader) reads.
package com.a.b;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public abstract class w<T> extends TypeAdapter<T> {
    /** write */
    public abstract void a(com.a.b.d.c_2 out, T value) throws IOException;

    /** read */
    public abstract T b(com.a.b.d.a_2 in) throws IOException;

    @Override
    public final void write(JsonWriter out, T value) throws IOException {
        a(com.a.b.d.c_2.wrap(out), value);
    }

    @Override
    public final T read(JsonReader in) throws IOException {
        return b(com.a.b.d.a_2.wrap(in));
    }
}

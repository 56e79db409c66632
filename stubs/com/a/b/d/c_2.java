// Alias of com.google.gson.stream.JsonWriter under its shortened name com.a.b.d.c_2: a JsonWriter that
// hands every write on to the writer it wraps, so adapters written against c_2 write Gson's own stream.
package com.a.b.d;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;

public class c_2 extends JsonWriter {
    private final JsonWriter out;

    public c_2(JsonWriter out) {
        super(new StringWriter());
        this.out = out;
        setLenient(out.isLenient());
        // Copied once, so a later setHtmlSafe or setSerializeNulls on this wrapper never reaches
        // out, unlike a plain JsonWriter, where such calls change its output.
        setHtmlSafe(out.isHtmlSafe());
        setSerializeNulls(out.getSerializeNulls());
    }

    /** The given writer as a c_2: itself if it is one, else one that writes through it. */
    public static c_2 wrap(JsonWriter out) {
        return out instanceof c_2 ? (c_2) out : new c_2(out);
    }

    /**
     * Reads out's flag, so setLenient on this wrapper leaves the result unchanged, unlike a plain
     * JsonWriter.
     */
    @Override
    public boolean isLenient() {
        return out.isLenient();
    }

    @Override
    public JsonWriter beginArray() throws IOException {
        out.beginArray();
        return this;
    }

    @Override
    public JsonWriter endArray() throws IOException {
        out.endArray();
        return this;
    }

    @Override
    public JsonWriter beginObject() throws IOException {
        out.beginObject();
        return this;
    }

    @Override
    public JsonWriter endObject() throws IOException {
        out.endObject();
        return this;
    }

    @Override
    public JsonWriter name(String name) throws IOException {
        out.name(name);
        return this;
    }

    @Override
    public JsonWriter value(String value) throws IOException {
        out.value(value);
        return this;
    }

    @Override
    public JsonWriter jsonValue(String value) throws IOException {
        out.jsonValue(value);
        return this;
    }

    @Override
    public JsonWriter nullValue() throws IOException {
        out.nullValue();
        return this;
    }

    @Override
    public JsonWriter value(boolean value) throws IOException {
        out.value(value);
        return this;
    }

    @Override
    public JsonWriter value(Boolean value) throws IOException {
        out.value(value);
        return this;
    }

    @Override
    public JsonWriter value(double value) throws IOException {
        out.value(value);
        return this;
    }

    @Override
    public JsonWriter value(long value) throws IOException {
        out.value(value);
        return this;
    }

    @Override
    public JsonWriter value(Number value) throws IOException {
        out.value(value);
        return this;
    }

    @Override
    public void flush() throws IOException {
        out.flush();
    }

    @Override
    public void close() throws IOException {
        out.close();
    }
}

// Alias of com.google.gson.stream.JsonReader under its shortened name com.a.b.d.a_2: a JsonReader that
// hands every read on to the reader it wraps, so adapters written against a_2 read Gson's own stream.
package com.a.b.d;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.StringReader;

public class a_2 extends JsonReader {
    private final JsonReader in;

    public a_2(JsonReader in) {
        super(new StringReader(""));
        this.in = in;
        setLenient(in.isLenient());
    }

    /** The reader this one reads through (Gson's own adapters need it: they reach into its state). */
    public JsonReader unwrap() {
        return in;
    }

    /** The given reader as an a_2: itself if it is one, else one that reads through it. */
    public static a_2 wrap(JsonReader in) {
        return in instanceof a_2 ? (a_2) in : new a_2(in);
    }

    @Override
    public void beginArray() throws IOException {
        in.beginArray();
    }

    @Override
    public void endArray() throws IOException {
        in.endArray();
    }

    @Override
    public void beginObject() throws IOException {
        in.beginObject();
    }

    @Override
    public void endObject() throws IOException {
        in.endObject();
    }

    @Override
    public boolean hasNext() throws IOException {
        return in.hasNext();
    }

    @Override
    public JsonToken peek() throws IOException {
        return in.peek();
    }

    @Override
    public String nextName() throws IOException {
        return in.nextName();
    }

    @Override
    public String nextString() throws IOException {
        return in.nextString();
    }

    @Override
    public boolean nextBoolean() throws IOException {
        return in.nextBoolean();
    }

    @Override
    public void nextNull() throws IOException {
        in.nextNull();
    }

    @Override
    public double nextDouble() throws IOException {
        return in.nextDouble();
    }

    @Override
    public long nextLong() throws IOException {
        return in.nextLong();
    }

    @Override
    public int nextInt() throws IOException {
        return in.nextInt();
    }

    @Override
    public void skipValue() throws IOException {
        in.skipValue();
    }

    @Override
    public void close() throws IOException {
        in.close();
    }

    @Override
    public String getPath() {
        return in.getPath();
    }

    @Override
    public String toString() {
        return in.toString();
    }
}

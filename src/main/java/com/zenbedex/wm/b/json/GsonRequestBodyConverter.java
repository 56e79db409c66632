/*
 * Turns a request object into a UTF-8 JSON body using the adapter given at construction. convert
 * casts its raw argument to T and hands it to a, which writes through the adapter into an
 * in-memory buffer and wraps the bytes as a request body.
 */
package com.zenbedex.wm.b.json;

import com.a.b.f_2;
import com.a.b.w;
import com.ali.fixHelper;

import com.google.gson.stream.JsonWriter;

import java.io.OutputStreamWriter;

import okhttp3.RequestBody;
import okio.Buffer;

import d.aa;
import d.u;

import java.io.IOException;
import java.nio.charset.Charset;

import retrofit2.Converter;

public class GsonRequestBodyConverter<T>
        implements Converter {
    private static u JSON_MEDIA_TYPE = null;
    private static Charset UTF_8 = null;


    private f_2 gson;
    private w<T> typeAdapter;

    static {
        fixHelper.fixfunc(new int[]{3512, 3513, 3514});
        // The media type and charset are built once, when the class loads, and every instance
        // shares them.
        JSON_MEDIA_TYPE = u.a("application/json; charset=UTF-8");
        UTF_8 = Charset.forName("UTF-8");
    }


    GsonRequestBodyConverter(f_2 gson, w<T> adapter) {
        this.gson = gson;
        this.typeAdapter = adapter;
    }


    public aa a(T anObject) throws IOException {
        Buffer buffer = new Buffer();
        JsonWriter writer = gson.unwrap().newJsonWriter(new OutputStreamWriter(buffer.outputStream(), UTF_8));
        typeAdapter.write(writer, anObject);
        // Closing the writer flushes the OutputStreamWriter into the buffer; reading the bytes
        // before this step could miss text still held in the writer.
        writer.close();
        return aa.wrap(RequestBody.create(JSON_MEDIA_TYPE.unwrap(), buffer.readByteString()));
    }


    /**
     * The unchecked cast means an argument of the wrong type fails with ClassCastException inside
     * a.
     */
    @Override
    public Object convert(Object anObject) throws IOException {
        return a((T) anObject);
    }
}

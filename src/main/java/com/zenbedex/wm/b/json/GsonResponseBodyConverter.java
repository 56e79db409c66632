/*
 * Reads a JSON response body into T with the adapter given at construction; convert wraps the raw
 * ResponseBody and passes it to a.
 */
package com.zenbedex.wm.b.json;

import com.a.b.f_2;
import com.a.b.w;
import com.ali.fixHelper;

import com.google.gson.stream.JsonReader;

import okhttp3.ResponseBody;

import d.ac;

import java.io.IOException;

import retrofit2.Converter;

public class GsonResponseBodyConverter<T>
        implements Converter {
    private f_2 gson;
    private  w<T> typeAdapter;

    static {
        fixHelper.fixfunc(new int[]{3498, 3499, 3500});
    }


    GsonResponseBodyConverter(f_2 gson, w<T> adapter) {
        this.gson = gson;
        this.typeAdapter = adapter;
    }


    public T a(ac value) throws IOException {
        JsonReader reader = gson.unwrap().newJsonReader(value.charStream());
        try {
            // Whatever the adapter throws while reading propagates to the caller unchanged.
            return typeAdapter.read(reader);
        } finally {
            value.close();
        }
    }


    @Override
    public Object convert(Object value) throws IOException {
        return a(ac.wrap((ResponseBody) value));
    }
}

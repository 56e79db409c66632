package com.zenbedex.wm.b.json;

import com.a.b.f_2;
import com.ali.fixHelper;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import d.aa;
import d.ac;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class GsonConverterFactory extends Converter.Factory {
    private f_2 gson;

    static {
        // Runs once at class initialization, before any instance can be created.
        fixHelper.fixfunc(new int[]{4394, 4395, 4396});
    }


    /**
     * Keeps the given f_2 without a null check.
     */
    public GsonConverterFactory(f_2 gson) {
        this.gson = gson;
    }

    public static GsonConverterFactory create(f_2 gson) {
        return new GsonConverterFactory(gson);
    }



    /**
     * Converters that write a body as JSON with the type's Gson adapter.
     */
    @Override
    public Converter<?, RequestBody> requestBodyConverter(
            Type aType,
            Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations,
            Retrofit retrofit) {
        // A File body (the oss uploads) goes as the file's own bytes.
        if (aType == File.class) {
            return (Converter<File, RequestBody>) file -> RequestBody.create(MediaType.parse("application/octet-stream"), file);
        }
        return new GsonRequestBodyConverter<>(gson, gson.getAdapter(com.a.b.c.a_2.get(aType)));
    }



    /**
     * Converters that read a JSON body with the type's Gson adapter.
     */
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(
            Type aType, Annotation[] annotations, Retrofit retrofit) {
        return new GsonResponseBodyConverter<>(gson, gson.getAdapter(com.a.b.c.a_2.get(aType)));
    }
}

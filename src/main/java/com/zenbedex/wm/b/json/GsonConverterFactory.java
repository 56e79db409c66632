package com.zenbedex.wm.b.json;

import com.a.b.f_2;
import com.ali.fixHelper;

import d.aa;
import d.ac;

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



    /**
     * Native method producing converters whose output type is aa.
     */
    @Override
    public native Converter<?, aa> requestBodyConverter(
            Type aType,
            Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations,
            Retrofit retrofit);



    /**
     * Native method producing converters whose input type is ac.
     */
    @Override
    public native Converter<ac, ?> responseBodyConverter(
            Type aType, Annotation[] annotations, Retrofit retrofit);
}

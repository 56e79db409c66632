/*
 * Supplies Retrofit converters that work on whole text. Any request object, whatever its declared
 * type, goes out as a JSON-typed body built from gson.a(object). Each response body is read fully
 * into a string and handed, with the target type, to gson.a.
 */
package com.zenbedex.wm.b.json;

import com.a.b.f_2;
import com.ali.fixHelper;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import d.aa;
import d.ac;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class JsonConverterFactory  extends Converter.Factory {
    private f_2 gson;

    static {
        fixHelper.fixfunc(new int[]{4348, 4349, 4350});
    }


    public JsonConverterFactory(f_2 gson) {
        this.gson = gson;
    }


    /**
     * Any request type is written as its JSON text.
     */
    @Override
    public Converter<?, RequestBody> requestBodyConverter(
            Type aType,
            Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations,
            Retrofit retrofit) {
        // The declared type is ignored, and a new converter is returned on every call.
        return new JsonRequestConverter();
    }



    /**
     * The whole body is read as text and parsed into aType.
     */
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(
            Type aType,
            Annotation[] annotations,
            Retrofit retrofit) {
        // body.string() reads the entire body into one String first, so memory use grows with the
        // body's size.
        return body -> gson.a(body.string(), aType);
    }


    /**
     * It is an inner class rather than a static one, so it reads the enclosing factory's gson
     * field.
     */
    private class JsonRequestConverter implements Converter {

        static {
            fixHelper.fixfunc(new int[]{13256, 13257, 13258, 13259});
        }


        private JsonRequestConverter() {
        }


        public aa a(Object object) throws IOException {
            // OkHttp encodes the string with the charset named in the media type, here UTF-8.
            return aa.wrap(RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), gson.a(object)));
        }


        @Override
        public Object convert(Object object) throws IOException {
            return a(object);
        }
    }
}

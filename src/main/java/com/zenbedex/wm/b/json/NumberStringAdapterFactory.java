package com.zenbedex.wm.b.json;

import com.a.b.f_2;
import com.a.b.w;
import com.a.b.x;
import com.ali.fixHelper;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class NumberStringAdapterFactory implements x {
    /**
     * Written only in the static block, so every later read sees the same four entries.
     */
    private static Map<Type, Type> typeMap;

    static {
        fixHelper.fixfunc(new int[]{3496, 3497});
        // An anonymous HashMap subclass filled by its own initializer. Only the primitive classes
        // are keys, so lookups for Integer.class, Long.class, short or byte all miss.
        typeMap = new HashMap<Type, Type>() {
            {
                // All four keys map to String.class.
                put(int.class, String.class);
                put(long.class, String.class);
                put(float.class, String.class);
                put(double.class, String.class);
            }
        };
    }


    public NumberStringAdapterFactory() {
    }


    @Override
    public native <T> w<T> a(f_2 gson, com.a.b.c.a_2<T> type);


    /**
     * A non-static inner class, so each instance keeps its enclosing factory. The Type passed in
     * is stored as given.
     */
    private class NumberAdapter extends w {
        Type type;

        static {
            fixHelper.fixfunc(new int[]{13886, 13887, 13888, 13889, 13890, 13891});
        }


        NumberAdapter(Type type) {
            this.type = type;
        }


        private native Number a(String text);


        public native Number a(com.a.b.d.a_2 in) throws IOException;


        public native void a(com.a.b.d.c_2 out, Number value) throws IOException;


        @Override
        public native void a(com.a.b.d.c_2 out, Object value) throws IOException;


        @Override
        public native Object b(com.a.b.d.a_2 in) throws IOException;
    }




    private class StringAdapter extends w {

        static {
            fixHelper.fixfunc(new int[]{13912, 13913, 13914, 13915, 13916, 13917});
        }


        /**
         * Private, so only the enclosing factory can create one.
         */
        private StringAdapter() {
        }


        public native String a(com.a.b.d.a_2 in) throws IOException;


        @Override
        public native void a(com.a.b.d.c_2 out, Object value) throws IOException;


        public native void a(com.a.b.d.c_2 out, String value) throws IOException;


        @Override
        public native Object b(com.a.b.d.a_2 in) throws IOException;
    }
}

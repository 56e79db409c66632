/*
 * Builds lenient read adapters. For int, long, float and double, a returns a NumberAdapter that
 * reads the value as text and parses it, so null, blank or unparsable input becomes 0. For String
 * it returns a StringAdapter that also accepts booleans. For any other type it returns null.
 */
package com.zenbedex.wm.b.json;

import com.a.b.f_2;
import com.a.b.w;
import com.a.b.x;
import com.ali.fixHelper;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class NumberStringAdapterFactory implements x {
    /**
     * Only the keys matter: a checks containsKey and never reads the String values.
     */
    private static Map<Type, Type> typeMap;

    static {
        fixHelper.fixfunc(new int[]{3496, 3497});
        typeMap = new HashMap<Type, Type>() {
            {
                put(int.class, String.class);
                put(long.class, String.class);
                put(float.class, String.class);
                put(double.class, String.class);
            }
        };
    }


    public NumberStringAdapterFactory() {
    }


    /**
     * The match is by exact Type identity, so the boxed Integer.class or a String subtype does not
     * match.
     */
    @Override
    public <T> w<T> a(f_2 gson, com.a.b.c.a_2<T> type) {
        Type t = type.getType();
        if (typeMap.containsKey(t)) {
            return (w<T>) new NumberAdapter(t);
        }
        if (t == String.class) {
            return (w<T>) new StringAdapter();
        }
        return null;
    }


    private class NumberAdapter extends w {
        Type type;

        static {
            fixHelper.fixfunc(new int[]{13886, 13887, 13888, 13889, 13890, 13891});
        }


        NumberAdapter(Type type) {
            this.type = type;
        }


        /**
         * The text as a number of this adapter's type; empty or unparsable text reads as 0.
         */
        private Number parseNumber(String text) {
            double value;
            try {
                // For example, "12.7" parses to 12.7 and the int branch truncates it to 12, while
                // "abc" or "" gives 0.
                value = text == null || text.trim().isEmpty() ? 0 : Double.parseDouble(text.trim());
            } catch (NumberFormatException e) {
                value = 0;
            }
            if (type == int.class) {
                // Narrowing a double outside the int range clamps to Integer.MIN_VALUE or
                // Integer.MAX_VALUE, under Java's conversion rules.
                return (int) value;
            } else if (type == long.class) {
                // A plain integer is parsed straight to long because a double loses precision
                // above 2^53; 9007199254740993 would otherwise come back as 9007199254740992.
                if (text != null) {
                    try {
                        return Long.parseLong(text.trim());
                    } catch (NumberFormatException e) {
                        // Not a plain integer; use the double value below.
                    }
                }
                return (long) value;
            } else if (type == float.class) {
                return (float) value;
            }
            // Double is the only type left in typeMap, so the parsed value is returned as it is.
            return value;
        }


        public Number a(com.a.b.d.a_2 in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                // A JSON null becomes 0 of the adapter's type, not null, because parseNumber
                // treats null like blank text.
                return parseNumber((String) null);
            }
            return parseNumber(in.nextString());
        }


        public void a(com.a.b.d.c_2 out, Number value) throws IOException {
            // Writing hands the Number straight to out.value; the lenient handling covers reading
            // only.
            out.value(value);
        }


        @Override
        public void a(com.a.b.d.c_2 out, Object value) throws IOException {
            a(out, (Number) value);
        }


        @Override
        public Object b(com.a.b.d.a_2 in) throws IOException {
            return a(in);
        }
    }




    private class StringAdapter extends w {

        static {
            fixHelper.fixfunc(new int[]{13912, 13913, 13914, 13915, 13916, 13917});
        }


        private StringAdapter() {
        }


        /**
         * Numbers and booleans are read as their text.
         */
        public String a(com.a.b.d.a_2 in) throws IOException {
            // Null stays null here, unlike in NumberAdapter; a boolean becomes "true" or "false",
            // and any other token goes to nextString.
            JsonToken token = in.peek();
            if (token == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            if (token == JsonToken.BOOLEAN) {
                return String.valueOf(in.nextBoolean());
            }
            return in.nextString();
        }


        @Override
        public void a(com.a.b.d.c_2 out, Object value) throws IOException {
            a(out, (String) value);
        }


        public void a(com.a.b.d.c_2 out, String value) throws IOException {
            out.value(value);
        }


        @Override
        public Object b(com.a.b.d.a_2 in) throws IOException {
            return a(in);
        }
    }
}

/*
 * Converts between JSON text and objects through one static f_2 instance, created when the class
 * loads and shared by every call.
 */
package com.zenbedex.wm.wrapper.util;

import com.a.b.f_2;

import java.lang.reflect.Type;

public final class JsonUtils {
    private static final f_2 gson = new f_2();

    public static <T> T fromJson(String json, Type type) {
        return gson.a(json, type);
    }

    public static String toJson(Object src) {
        return gson.a(src);
    }
}

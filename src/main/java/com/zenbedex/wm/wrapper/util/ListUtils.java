/*
 * Two list helpers: one turns numeric lists into Float lists, the other appends elements not
 * already present.
 */
package com.zenbedex.wm.wrapper.util;

import java.util.ArrayList;
import java.util.List;

public class ListUtils {

    public static List<Float> toFloatList(List<? extends Number> list) {
        if (list == null) {
            return null;
        }
        if (list.size() == 0) {
            return new ArrayList<Float>();
        }

        // The element type is judged by the first element alone. A Float list is returned as the
        // same list, not a copy; a Double list is copied with each value narrowed; any other type,
        // such as Integer, gives null.
        Number first = list.get(0);
        if (first instanceof Float) {
            return (List<Float>) list;
        } else if (first instanceof Double) {
            List<Float> newList = new ArrayList<>();
            for (Double f : (List<Double>) list) {
                newList.add((float) (f.doubleValue()));
            }
            return newList;
        }
        return null;
    }

    public static <T extends Comparable<? super T>> void addAllUnique(List<T> unique, List<T> target) {
        if (unique == null || target == null) {
            return;
        }

        // contains uses equals, so each element is checked against everything added so far,
        // including earlier duplicates within target.
        for (T obj : target) {
            if (!unique.contains(obj)) {
                unique.add(obj);
            }
        }
    }
}

package com.zenbedex.wm.api.client;

import com.ali.fixHelper;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class IntCounter {
    /**
     * ConcurrentHashMap rejects null keys and values, so collections passed in must not hold null
     * elements.
     */
    private ConcurrentHashMap<Integer, Integer> counts = new ConcurrentHashMap();

    static {
        fixHelper.fixfunc(new int[]{11320, 11321, 11322, 11323, 11324, 11325, 11326, 11327, 11328});
    }

    public IntCounter() {
    }

    private native <K, V> V getOrPut(Map<K, V> map, K key, V defaultValue);

    public native int get(int value);

    public native void put(int key, int value);

    public native boolean addAll(Collection<Integer> col);

    public native boolean removeAll(Collection<Integer> col);

    public native boolean incrementAll(Collection<Integer> col);

    public native boolean decrementAll(Collection<Integer> col);

    public native boolean containsAll(Collection<Integer> col);
}

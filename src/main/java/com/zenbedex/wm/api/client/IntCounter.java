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

    /**
     * The value under key; when there is none, defaultValue is stored and returned.
     */
    private <K, V> V getOrPut(Map<K, V> map, K key, V defaultValue) {
        V value = map.get(key);
        if (value == null) {
            map.put(key, defaultValue);
            value = defaultValue;
        }
        return value;
    }

    /**
     * The count of value; 0 when it was never added.
     */
    public int get(int value) {
        Integer count = counts.get(value);
        return count == null ? 0 : count;
    }

    public void put(int key, int value) {
        counts.put(key, value);
    }

    /**
     * Adds each element not yet counted, with a count of 0; true when any was new.
     */
    public boolean addAll(Collection<Integer> col) {
        boolean changed = false;
        for (Integer key : col) {
            changed |= counts.putIfAbsent(key, 0) == null;
        }
        return changed;
    }

    /**
     * Drops each element with its count; true when any was present.
     */
    public boolean removeAll(Collection<Integer> col) {
        boolean changed = false;
        for (Integer key : col) {
            changed |= counts.remove(key) != null;
        }
        return changed;
    }

    /**
     * Adds one to the count of each element, starting absent ones at 0; true when any changed.
     */
    public boolean incrementAll(Collection<Integer> col) {
        boolean changed = false;
        for (Integer key : col) {
            counts.put(key, getOrPut(counts, key, 0) + 1);
            changed = true;
        }
        return changed;
    }

    /**
     * Takes one from the count of each counted element, never below 0; true when any changed.
     */
    public boolean decrementAll(Collection<Integer> col) {
        boolean changed = false;
        for (Integer key : col) {
            Integer count = counts.get(key);
            if (count != null && count > 0) {
                counts.put(key, count - 1);
                changed = true;
            }
        }
        return changed;
    }

    public boolean containsAll(Collection<Integer> col) {
        return counts.keySet().containsAll(col);
    }
}

package com.shared.util.collection;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map kept in insertion order that can also be searched from value to key.
 */
public class LookupMap<K, V> extends LinkedHashMap<K, V> {

    public LookupMap() {
    }

    /**
     * The first key, in insertion order, whose value equals the given one; null when none does.
     */
    public K keyOf(V value) {
        for (Map.Entry<K, V> entry : entrySet()) {
            if (value == null ? entry.getValue() == null : value.equals(entry.getValue())) {
                return entry.getKey();
            }
        }
        return null;
    }
}

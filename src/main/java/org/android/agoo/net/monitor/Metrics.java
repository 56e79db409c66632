package org.android.agoo.net.monitor;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Named counters of the registration uploads, kept in the order they were first counted.
 */
public class Metrics {
	private final Map<String, Integer> counts = new LinkedHashMap<>();

	public synchronized void count(String key, int value) {
		Integer old = counts.get(key);
		counts.put(key, (old == null ? 0 : old) + value);
	}

	public synchronized int get(String key) {
		Integer value = counts.get(key);
		return value == null ? 0 : value;
	}

	@Override
	public synchronized String toString() {
		return "Metrics" + counts;
	}
}

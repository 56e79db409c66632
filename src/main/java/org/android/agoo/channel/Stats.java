/*
 * Keeps per-channel totals that callers bump with onSent, onReceived and onFailed and read through
 * the getters or toString.
 */
package org.android.agoo.channel;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Counters of one channel: requests sent, answers, failures and bytes each way.
 */
public class Stats {
	/**
	 * Each counter is an AtomicLong, so concurrent updates are not lost, but counters are updated
	 * separately and a reader may see sent advanced before bytesSent.
	 */
	private final AtomicLong sent = new AtomicLong();
	private final AtomicLong received = new AtomicLong();
	private final AtomicLong failed = new AtomicLong();
	private final AtomicLong bytesSent = new AtomicLong();
	private final AtomicLong bytesReceived = new AtomicLong();

	public void onSent(int bytes) {
		sent.incrementAndGet();
		// bytes is added as given, with no check for zero or negative values.
		bytesSent.addAndGet(bytes);
	}

	public void onReceived(int bytes) {
		received.incrementAndGet();
		bytesReceived.addAndGet(bytes);
	}

	public void onFailed() {
		failed.incrementAndGet();
	}

	public long getSent() {
		return sent.get();
	}

	public long getReceived() {
		return received.get();
	}

	public long getFailed() {
		return failed.get();
	}

	public long getBytesSent() {
		return bytesSent.get();
	}

	public long getBytesReceived() {
		return bytesReceived.get();
	}

	@Override
	public String toString() {
		// Relies on AtomicLong.toString printing the current value of each counter.
		return "Stats{sent=" + sent + ", received=" + received + ", failed=" + failed + ", bytesSent=" + bytesSent + ", bytesReceived=" + bytesReceived + '}';
	}
}

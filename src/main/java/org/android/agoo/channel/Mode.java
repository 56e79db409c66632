package org.android.agoo.channel;

/**
 * The server the channel talks to: the release one, or the test one while developing.
 */
public enum Mode {
	DEFAULT, DEBUG
}

package org.android.agoo.net.channel;

/**
 * A message of the push channel, under the name the transports import: the same model as
 * org.android.agoo.channel.ChannelMessage.
 */
public class ChannelMessage extends org.android.agoo.channel.ChannelMessage {
	public ChannelMessage(String id, String type, String body) {
		super(id, type, body);
	}
}

package org.android.agoo.channel;

/**
 * A message of the push channel: its id, its type (what it is for) and its body.
 */
public class ChannelMessage {
	private final String id;
	private final String type;
	private final String body;

	public ChannelMessage(String id, String type, String body) {
		this.id = id;
		this.type = type;
		this.body = body;
	}

	public String getId() {
		return id;
	}

	public String getType() {
		return type;
	}

	public String getBody() {
		return body;
	}

	@Override
	public String toString() {
		return "ChannelMessage{id='" + id + "', type='" + type + "', body='" + body + "'}";
	}
}

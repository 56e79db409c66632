package org.android.agoo.channel;

/**
 * What is sent with a request besides its body: its content type and the message id the answer
 * belongs to.
 */
public class Payload {
	private final String contentType;
	private final String messageId;

	public Payload(String contentType, String messageId) {
		this.contentType = contentType;
		this.messageId = messageId;
	}

	public String getContentType() {
		return contentType;
	}

	public String getMessageId() {
		return messageId;
	}
}

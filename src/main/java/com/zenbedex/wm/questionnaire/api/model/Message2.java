/*
 * Holds one message entry: a msgID, an int type and content of any type; content is the only field
 * with a setter, so it can be replaced after construction.
 */
package com.zenbedex.wm.questionnaire.api.model;

import com.zenbedex.base.JsonSerializable;

public class Message2 implements JsonSerializable{
    private String msgID;
    private int type;
    private Object content;

    public Message2() {
    }

    public String getMsgID() {
        return msgID;
    }

    public void setContent(Object content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public Object getContent() {
        return content;
    }
}

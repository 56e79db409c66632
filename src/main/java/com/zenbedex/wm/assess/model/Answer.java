package com.zenbedex.wm.assess.model;

import com.zenbedex.wm.api.client.ErrorResponse;

public class Answer extends ErrorResponse {
    private Object value;
    private boolean selected;
    private RiskRule rule;

    /**
     * No name is given; orientation is passed as the superclass type.
     */
    public Answer(int orientation, Object value) {
        super("", orientation);
        this.value=value;
    }

    public Answer(String name, int type, Object value) {
        super(name, type);
        this.value=value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    /**
     * Starts false until set.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    // A message's code is the name it was built with.
    public String getCode() {
        return getIndex();
    }

    /**
     * The text and image a message of type 5 or 6 shows; null for other answers.
     */
    public void setRule(RiskRule rule) {
        this.rule = rule;
    }

    public RiskRule getRule() {
        return rule;
    }
}

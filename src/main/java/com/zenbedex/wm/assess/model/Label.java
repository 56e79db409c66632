/*
 * Display text that is set once in the constructor and cannot be changed, extended by LabelBuilder
 * and TitledLabel.
 */
package com.zenbedex.wm.assess.model;

public class Label {
    private String text;

    public Label(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}

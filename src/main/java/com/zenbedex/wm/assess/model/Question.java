/*
 * A weighted question with an optional label, a text, a code and a list of Answer options. The
 * constructor passes its text and type to ErrorResponse but does not store the text in this
 * class's own field, so getText returns null until setText is called. The option list is created
 * on first use, by getOptions or addOption.
 */
package com.zenbedex.wm.assess.model;

import com.zenbedex.wm.api.client.ErrorResponse;

import java.util.ArrayList;
import java.util.List;

public class Question extends ErrorResponse {
    private Label label;
    private String text, code;
    private List<Answer> options;
    private double weight;
    public Question(String text, int type, double weight) {
        // The text goes only to the superclass here; the text field is filled separately by
        // setText.
        super(text, type);
        this.weight=weight;
    }

    public double getWeight() {
        return weight;
    }

    public void setLabel(Label label) {
        this.label = label;
    }

    public void addOption(Answer option) {
        getOptions().add(option);
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<Answer> getOptions() {
        // addOption goes through this getter, so the first option added creates the list and later
        // ones append in order.
        if(options==null) options = new ArrayList<Answer>();
        return options;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Label getLabel() {
        return label;
    }

    public String getText() {
        return text;
    }

    public String getCode() {
        return code;
    }
}

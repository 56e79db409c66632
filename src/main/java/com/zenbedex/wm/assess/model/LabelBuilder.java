/*
 * Label that also carries a name and a code; withName and withCode return the same instance so
 * they can be chained after the constructor.
 */
package com.zenbedex.wm.assess.model;

public class LabelBuilder extends Label {
    /**
     * Both stay null until their with-method is called; the label text itself stays fixed.
     */
    private String code;
    private String name;
    public LabelBuilder(String text) {
        super(text);
    }

    public LabelBuilder withName(String name) {
        this.name=name;
        return this;
    }

    public LabelBuilder withCode(String code) {
        this.code=code;
        return this;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}

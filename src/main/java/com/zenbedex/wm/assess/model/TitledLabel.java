/*
 * Label with a title in addition to its text; both are set once in the constructor and have no
 * setters.
 */
package com.zenbedex.wm.assess.model;

public class TitledLabel extends Label {
    private String title;
    public TitledLabel(String title, String text) {
        super(text);
        this.title=title;
    }

    public String getTitle() {
        return title;
    }
}

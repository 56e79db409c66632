/*
 * Carries a single label string, which reads null on a new instance.
 */
package com.zenbedex.wm.b.bean;

public class LabelBean {
    private String label;


    public LabelBean() {
    }


    public String getLabel() {
        return label;
    }
}

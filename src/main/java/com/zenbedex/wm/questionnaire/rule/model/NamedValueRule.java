/*
 * Adds a label to ValueRule; call setLabel first in a chain, since the inherited setters return
 * ValueRule.
 */
package com.zenbedex.wm.questionnaire.rule.model;

public class NamedValueRule extends ValueRule {

    String label;

    public NamedValueRule(int type) {
        super(type);
    }

    public NamedValueRule setLabel(String label) {
        this.label = label;
        return this;
    }

    public String getLabel() {
        return label;
    }
}

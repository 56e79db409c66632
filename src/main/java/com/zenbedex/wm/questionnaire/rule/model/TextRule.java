/*
 * Holds four strings (label, hint, value and placeholder) and an Action target on an ErrorResponse
 * of the given type. Each has a getter and a setter that returns this, so a rule is configured in
 * one chained expression.
 */
package com.zenbedex.wm.questionnaire.rule.model;

import com.zenbedex.base.callback.Action;
import com.zenbedex.wm.api.client.ErrorResponse;

public class TextRule extends ErrorResponse {

    private String label;
    private String hint;
    private String value;
    private String placeholder;

    private Action target;

    public TextRule(int type) {
        super(type);
    }

    public TextRule setLabel(String label) {
        this.label = label;
        return this;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Stored as given, with no length or null check; an unset value reads as null, not as an empty
     * string.
     */
    public TextRule setValue(String value) {
        this.value = value;
        return this;
    }

    public String getValue() {
        return value;
    }

    public TextRule setHint(String hint) {
        this.hint = hint;
        return this;
    }

    public String getHint() {
        return hint;
    }

    public TextRule setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    /**
     * The callback is stored as given, and getTarget returns null until this has been called.
     */
    public TextRule setTarget(Action target) {
        this.target = target;
        return this;
    }

    public Action getTarget() {
        return target;
    }
}

/*
 * Holds a label, an enabled boolean and a Boolean consumer on an ErrorResponse, with setters that
 * return this for chaining.
 */
package com.zenbedex.wm.questionnaire.rule.model;

import com.zenbedex.base.callback.Consumer;
import com.zenbedex.wm.api.client.ErrorResponse;

public class FlagRule extends ErrorResponse {

    private String key;
    private String label;
    private boolean enabled;

    private Consumer<Boolean> flag;

    /**
     * Relies on ErrorResponse's no-argument constructor, so the type is whatever that constructor
     * leaves; use FlagRule(int) to choose the type.
     */
    public FlagRule() {
    }

    /**
     * A toggle row of the given type.
     */
    public FlagRule(int type) {
        super(type);
    }

    public FlagRule setLabel(String label) {
        this.label = label;
        return this;
    }

    public FlagRule setFlag(Consumer<Boolean> flag) {
        this.flag = flag;
        return this;
    }

    /**
     * Stores the parameter as given; nothing in this class calls the flag consumer, so changing
     * the value notifies no one.
     */
    public FlagRule setEnabled(boolean selected) {
        this.enabled = selected;
        return this;
    }

    public String getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public Consumer<Boolean> getFlag() {
        return flag;
    }
}

/*
 * Carries two ErrorResponse consumers on an ErrorResponse of the given type, set through chained
 * setters. MediaRule's click listener calls accept on getPrimary and its action listener on
 * getSecondary, with no null check, so the matching consumer must be set before a listener fires.
 */
package com.zenbedex.wm.questionnaire.rule.model;

import com.zenbedex.base.callback.Consumer;
import com.zenbedex.wm.api.client.ErrorResponse;

public class ConditionGroup extends ErrorResponse {

    private Consumer<ErrorResponse> primary;
    private Consumer<ErrorResponse> secondary;

    public ConditionGroup(int type) {
        super(type);
    }

    public ConditionGroup setPrimary(Consumer<ErrorResponse> primary) {
        this.primary = primary;
        return this;
    }

    public ConditionGroup setSecondary(Consumer<ErrorResponse> secondary) {
        this.secondary = secondary;
        return this;
    }

    public Consumer<ErrorResponse> getPrimary() {
        return primary;
    }

    public Consumer<ErrorResponse> getSecondary() {
        return secondary;
    }
}

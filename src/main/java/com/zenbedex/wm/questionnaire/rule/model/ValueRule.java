/*
 * Holds a title, optional Integer bounds and an Action target on an ErrorResponse of the given
 * type, with chained setters; getClickAction and getTarget return the same callback.
 */
package com.zenbedex.wm.questionnaire.rule.model;

import com.zenbedex.base.callback.Action;
import com.zenbedex.wm.api.client.ErrorResponse;

public class ValueRule extends ErrorResponse {

    private String title;
    /**
     * The bounds are boxed so null can mean no bound; unboxing an unset bound, as in int m =
     * getMinValue(), throws NullPointerException. The pair is kept as given, so callers must keep
     * min at or below max.
     */
    private Integer minValue;
    private Integer maxValue;

    private Action target;

    public ValueRule(int type) {
        super(type);
    }

    public ValueRule setMinValue(Integer minValue) {
        this.minValue = minValue;
        return this;
    }

    public ValueRule setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public ValueRule setMaxValue(Integer maxValue) {
        this.maxValue = maxValue;
        return this;
    }

    public Integer getMinValue() {
        return minValue;
    }

    public Integer getMaxValue() {
        return maxValue;
    }

    public ValueRule setTarget(Action target) {
        this.target = target;
        return this;
    }

    public Action getTarget() {
        return target;
    }

    /**
     * What a click on the value runs: the target callback.
     */
    public Action getClickAction() {
        return target;
    }
}

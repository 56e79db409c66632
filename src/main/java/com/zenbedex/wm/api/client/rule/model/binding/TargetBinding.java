package com.zenbedex.wm.api.client.rule.model.binding;

import com.zenbedex.base.callback.Action;
import com.zenbedex.wm.api.client.ErrorResponse;

/**
 * A list row bound to the action its click runs.
 */
public class TargetBinding extends ErrorResponse {

    private Action target;

    public TargetBinding(int type) {
        super(type);
    }

    public Action getTarget() {
        return target;
    }

    public TargetBinding setTarget(Action target) {
        this.target = target;
        return this;
    }
}

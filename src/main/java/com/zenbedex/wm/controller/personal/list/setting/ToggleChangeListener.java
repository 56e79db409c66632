/*
 * A click listener that ties one Switch to one FlagRule. On each click it reads the switch's new
 * checked state and stores it in the rule, so the next render shows the same state. It then passes
 * the state to the rule's flag consumer when one is set.
 */
package com.zenbedex.wm.controller.personal.list.setting;

import android.view.View;
import android.widget.Switch;

import com.ali.fixHelper;
import com.zenbedex.wm.questionnaire.rule.model.FlagRule;

/**
 * 开关状态点击监听器。
 * @see ToggleBinder
 */
final class ToggleChangeListener implements View.OnClickListener {

    private FlagRule controller;
    private Switch toggle;

    static {
        fixHelper.fixfunc(new int[]{4822, 4823});
    }

    private ToggleChangeListener(Switch toggle, FlagRule controller){
        this.toggle = toggle;
        this.controller = controller;
    }

    /**
     * 构建一个监听器。
     * @param toggle 开关
     * @param controller 开关状态
     * @return 监听器
     * @see View#setOnClickListener(View.OnClickListener)
     */
    public static View.OnClickListener create(Switch toggle, FlagRule controller){
        return new ToggleChangeListener(toggle, controller);
    }

    @Override
    public void onClick(View v) {
        // A Switch flips its checked state before its click listeners run, so this is the state
        // after the tap.
        boolean bool = this.toggle.isChecked();
        this.controller.setEnabled(bool);
        if(this.controller.getFlag() != null){
            this.controller.getFlag().accept(bool);
        }
    }
}

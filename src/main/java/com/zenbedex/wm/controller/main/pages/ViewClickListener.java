/*
 * Click listener that holds a ViewSection and forwards each clicked view to
 * ViewSection.access$2600, which opens the cash record page. A new one is created on each bind of
 * a ViewSection row.
 */
package com.zenbedex.wm.controller.main.pages;

import android.view.View;

import com.ali.fixHelper;

final class ViewClickListener implements View.OnClickListener {
    private ViewSection section;

    // Hotfix bindings for the native methods of this class.
    static {
        fixHelper.fixfunc(new int[]{10130, 10131});
    }

    private ViewClickListener(ViewSection section) {
        this.section = section;
    }

    public static View.OnClickListener create(ViewSection section) {
        return new ViewClickListener(section);
    }

    @Override
    public void onClick(View view) {
        ViewSection.access$2600(section, view);
    }

}

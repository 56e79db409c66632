/*
 * List adapter for the developer screen: it registers the toggle, button and form row callbacks,
 * then appends the seven open-account form rows after the caller's items.
 */
package com.zenbedex.wm.controller.develop.form;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.controller.activity.PageListAdapter;

import java.util.List;

/**
 * @ClassName DevelopListController
 */
public class DevelopListController extends PageListAdapter {

    static {
        fixHelper.fixfunc(new int[]{12970, 1});
    }

    public DevelopListController(final Context context, final List<ErrorResponse> items) {

        super(context, items);
        setOnItemClickListener(new ToggleCheckHandler());
        setOnItemClickListener(new ButtonClickHandler());
        // The form keeps this context and later uses it to build each spinner's adapter; the
        // caller's list itself grows by the form rows.
        FormController form = new FormController(context);
        setOnItemClickListener(form);
        // The open-account state form follows the rows given.
        items.addAll(form.rows());
    }
}

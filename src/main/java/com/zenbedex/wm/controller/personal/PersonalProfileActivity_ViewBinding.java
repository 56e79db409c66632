package com.zenbedex.wm.controller.personal;

import android.view.View;

import butterknife.Unbinder;

import com.ali.fixHelper;
import butterknife.internal.Utils;
import com.zenbedex.wm.R;

/**
 * Binds the list of the screen (the host's @BindView field) and clears it on unbind.
 */
public class PersonalProfileActivity_ViewBinding<T extends PersonalProfileActivity>
    implements Unbinder
{
    protected T target;

    // Hands the listed method ids to fixHelper.
    static
    {
        fixHelper.fixfunc(new int[]{1177, 1});
    }

    public PersonalProfileActivity_ViewBinding(T target, View source)
    {
        // Keeps a reference to the target until unbind runs.
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", android.support.v7.widget.RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}

package com.zenbedex.base.widget.animator;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;

/**
 * DefaultItemAnimator with hooks around its add and remove animations: onPrepareAdd and
 * onPrepareRemove run as an animation is scheduled, onFinishRemove once a removal has ended.
 */
public abstract class BaseItemAnimator extends DefaultItemAnimator {

    protected abstract void onPrepareAdd(RecyclerView.ViewHolder holder);

    protected abstract void onPrepareRemove(RecyclerView.ViewHolder holder);

    protected abstract void onFinishRemove(RecyclerView.ViewHolder holder);

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        onPrepareAdd(holder);
        return super.animateAdd(holder);
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        onPrepareRemove(holder);
        return super.animateRemove(holder);
    }

    @Override
    public void onRemoveFinished(RecyclerView.ViewHolder item) {
        onFinishRemove(item);
    }
}

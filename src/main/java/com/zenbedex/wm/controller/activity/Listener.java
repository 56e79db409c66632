/*
 * Contract for a receiver of results of type T that also keeps subscriptions.
 */
package com.zenbedex.wm.controller.activity;

public interface Listener<T> {
    void bindSubscriptions(b.a.b.b_2... disposables);

    void onResult(T t);
}

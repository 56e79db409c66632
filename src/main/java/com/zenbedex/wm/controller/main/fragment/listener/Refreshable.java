/*
 * Declares one callback, onConfirm, taking no arguments and returning nothing.
 */
package com.zenbedex.wm.controller.main.fragment.listener;

public interface Refreshable {
    public void onConfirm();
}

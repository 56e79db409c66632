package com.zenbedex.wm.data.common.bean;

/**
 * Emitted for a click, where only the fact of the click matters.
 */
public enum ClickSignal {
    INSTANCE
}

package com.zenbedex.wm.b.bean;

/**
 * The single value that starts a chain whose first step needs no input, such as a password
 * change or a session extension.
 */
public enum ChangePwdTrigger {
    INSTANCE
}

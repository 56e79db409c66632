package com.zenbedex.wm.b.bean;

/**
 * A value that only marks that something happened: it starts a chain (password change, session extension, upload) or is posted as a signal.
 */
public enum ChangePwdTrigger {
    INSTANCE
}

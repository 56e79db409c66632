package com.zenbedex.wm.b.bean;

/**
 * Posted on the EventBus when the main screen has been launched (its data may be reloaded).
 */
public enum SingletonAction {
    INSTANCE
}

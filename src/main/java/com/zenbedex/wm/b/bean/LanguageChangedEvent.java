package com.zenbedex.wm.b.bean;

/**
 * Posted on the EventBus once the app's language has been changed.
 */
public enum LanguageChangedEvent {
    INSTANCE
}

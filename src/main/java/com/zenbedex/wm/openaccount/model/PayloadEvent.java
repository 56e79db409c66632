package com.zenbedex.wm.openaccount.model;

/**
 * Posted on the EventBus when a refreshed profile or open-account status has been stored.
 */
public enum PayloadEvent {
    INSTANCE
}

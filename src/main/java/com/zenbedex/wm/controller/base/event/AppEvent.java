package com.zenbedex.wm.controller.base.event;

/**
 * 应用级事件，经 EventBus 发出：应用切到后台或回到前台。
 */
public enum AppEvent {
    BACKGROUND, FOREGROUND
}

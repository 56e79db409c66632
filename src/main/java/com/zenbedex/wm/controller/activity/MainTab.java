package com.zenbedex.wm.controller.activity;

/**
 * The main screen's bottom tabs, in their order (as {@link JumpParams.MainTab}).
 */
public enum MainTab {
    HOME, FUND, RESEARCH, MINE
}

/*
 * Switch callbacks from PullSwitchPageGroup, given DIRECTION_UP or DIRECTION_DOWN.
 */
package com.zenbedex.wm.widget.pullswitchview;

public interface SwitchListener {
    void onSwitchStart(int direction);
    void onSwitchProgress(int direction);
    void onSwitchEnd(int direction);
}

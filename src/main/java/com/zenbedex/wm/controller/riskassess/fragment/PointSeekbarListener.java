/*
 * Forwards each selection change of the point seek bar to the seek-bar fragment, whose
 * onPointSelected stores the position as the value that confirm later submits as a score.
 */
package com.zenbedex.wm.controller.riskassess.fragment;

import com.ali.fixHelper;
import com.zenbedex.wm.widget.seekbar.PointSeekbar;

final class PointSeekbarListener implements PointSeekbar.SelectionListener {
    private SeekbarAnswerFragment fragment;

    static {
        // native method bodies are supplied by fixHelper
        fixHelper.fixfunc(new int[]{15607, 15608});
    }

    private PointSeekbarListener(SeekbarAnswerFragment fragment) {
        this.fragment = fragment;
    }

    public static PointSeekbar.SelectionListener create(SeekbarAnswerFragment fragment) {
        return new PointSeekbarListener(fragment);
    }

    @Override
    public void onSelectionChanged(int position) {
        SeekbarAnswerFragment.access$onPoint(fragment, position);
    }
}

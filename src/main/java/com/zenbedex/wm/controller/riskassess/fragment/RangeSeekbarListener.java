/*
 * Forwards each value change of the range seek bar to the seek-bar fragment, whose onRangeSelected
 * stores it as the value that confirm submits as a score.
 */
package com.zenbedex.wm.controller.riskassess.fragment;

import com.ali.fixHelper;
import com.zenbedex.wm.widget.seekbar.RangeSeekbar;

final class RangeSeekbarListener implements RangeSeekbar.RangeListener {
    private SeekbarAnswerFragment fragment;

    static {
        // native method bodies are supplied by fixHelper
        fixHelper.fixfunc(new int[]{15633, 15634});
    }

    private RangeSeekbarListener(SeekbarAnswerFragment fragment) {
        this.fragment = fragment;
    }

    public static RangeSeekbar.RangeListener create(SeekbarAnswerFragment fragment) {
        return new RangeSeekbarListener(fragment);
    }

    @Override
    public void onRangeChanged(int value) {
        SeekbarAnswerFragment.access$onRange(fragment, value);
    }
}

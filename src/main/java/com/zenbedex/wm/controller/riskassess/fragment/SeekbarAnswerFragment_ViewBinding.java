/*
 * Binds the seek-bar fragment's confirm text, mask view, point slider group, point slider and
 * range slider after the base binding has set the accessory_overlay panel. Each lookup is
 * required, so the layout must contain all five ids even though a(inflater) hides one of the two
 * sliders for any given question.
 */
package com.zenbedex.wm.controller.riskassess.fragment;

import android.view.View;

import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.zenbedex.wm.R;

public class SeekbarAnswerFragment_ViewBinding<T extends SeekbarAnswerFragment> extends BaseAnswerFragment_ViewBinding<T> {
  static {
    // native method bodies are supplied by fixHelper
    fixHelper.fixfunc(new int[]{16792, 1});
  }

  /**
   * Binds its own views after the base's; unbind is inherited.
   */
  public SeekbarAnswerFragment_ViewBinding(T target, View source) {
    super(target, source);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTextView'", android.widget.TextView.class);
    target.mMaskView = Utils.findRequiredViewAsType(source, R.id.mask_view, "field 'mMaskView'", android.view.View.class);
    // The group is bound apart from its slider because a(inflater) hides or shows the whole group,
    // not only the bar.
    target.mPointSeekbarGroup = Utils.findRequiredViewAsType(source, R.id.layout_point_seekbar, "field 'mPointSeekbarGroup'", android.view.ViewGroup.class);
    target.mPointSeekbar = Utils.findRequiredViewAsType(source, R.id.point_seekbar, "field 'mPointSeekbar'", com.zenbedex.wm.widget.seekbar.PointSeekbar.class);
    target.mRangeSeekbar = Utils.findRequiredViewAsType(source, R.id.range_seekbar, "field 'mRangeSeekbar'", com.zenbedex.wm.widget.seekbar.RangeSeekbar.class);
  }
}

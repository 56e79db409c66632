/*
 * Builds CounterBean divider specs for DecoratorAdapter, which reads totalCount as the height,
 * offset as the colour, pageIndex as the left margin and pageSize as the right margin.
 */
package com.zenbedex.wm.widget.decorator;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.zenbedex.wm.R;
import com.zenbedex.wm.b.bean.CounterBean;

public class DividerFactory {
  public static CounterBean plainDivider(Context context) {
    return new CounterBean().setTotalCount(context.getResources().getDimensionPixelSize(R.dimen.divider_height_1px)).setOffset(ContextCompat.getColor(context, R.color.bg_divider_dark));
  }

  /**
   * top goes into pageIndex and bottom into pageSize, so when bound they set the left and right
   * margins.
   */
  public static CounterBean insetDivider(Context context, int top, int bottom) {
    return new CounterBean().setPageIndex(top).setPageSize(bottom).setTotalCount(context.getResources().getDimensionPixelSize(R.dimen.divider_height_1px)).setOffset(ContextCompat.getColor(context, R.color.bg_divider_dark));
  }

  /**
   * Each true flag sets that side's margin to the divider_height_15dp size; a false flag leaves
   * the field as CounterBean starts it.
   */
  public static CounterBean sidedDivider(Context context, boolean left, boolean right) {
    int offset = context.getResources().getDimensionPixelSize(R.dimen.divider_height_15dp);
    CounterBean dividerBean = new CounterBean().setTotalCount(context.getResources().getDimensionPixelSize(R.dimen.divider_height_1px)).setOffset(ContextCompat.getColor(context, R.color.bg_divider_dark));
    if (left) {
      dividerBean.setPageIndex(offset);
    }

    if (right) {
      dividerBean.setPageSize(offset);
    }

    return dividerBean;
  }

  /**
   * Light colour at divider_height_5dp thickness; lightSpacedDivider differs only in using
   * divider_height_10dp.
   */
  public static CounterBean lightDivider(Context context) {
    return new CounterBean().setTotalCount(context.getResources().getDimensionPixelSize(R.dimen.divider_height_5dp)).setOffset(ContextCompat.getColor(context, R.color.bg_divider_light));
  }

  public static CounterBean lightSpacedDivider(Context context) {
    return new CounterBean().setTotalCount(context.getResources().getDimensionPixelSize(R.dimen.divider_height_10dp)).setOffset(ContextCompat.getColor(context, R.color.bg_divider_light));
  }

  /**
   * Gives the same values as sidedDivider(context, true, true).
   */
  public static CounterBean darkInsetDivider(Context context) {
    int offset = context.getResources().getDimensionPixelSize(R.dimen.divider_height_15dp);
    return new CounterBean().setPageIndex(offset).setPageSize(offset).setTotalCount(context.getResources().getDimensionPixelSize(R.dimen.divider_height_1px)).setOffset(ContextCompat.getColor(context, R.color.bg_divider_dark));
  }
}

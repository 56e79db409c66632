/*
 * List section for divider rows: it matches every CounterBean response and turns its numbers into
 * the divider view's height, side margins and colour, in the form DividerFactory builds them.
 */
package com.zenbedex.wm.widget.decorator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.BaseRecyclerAdapter;
import com.zenbedex.base.ui.adapter.ViewHolder;
import com.zenbedex.wm.R;
import com.zenbedex.wm.b.bean.CounterBean;
import com.zenbedex.wm.controller.main.pages.BaseSection;
import com.zenbedex.wm.api.client.ErrorResponse;

public class DecoratorAdapter extends BaseSection {
  static {
    fixHelper.fixfunc(new int[]{10599, 10600, 10601, 10602, 10603, 10604});
  }

  public DecoratorAdapter(Context context) {
    super(context);
  }

  @Override
  public int getLayoutId() {
    return R.layout.widget_decorator_divider;
  }

  /**
   * Typed overload; convert hands every row to it.
   */
  public void bind(ViewHolder holder, ErrorResponse resp, int position) {
    // 分割线: height = totalCount, colour = offset, insets = pageIndex (left) and pageSize (right)
    CounterBean spec = (CounterBean) resp;
    View line = holder.getView(R.id.decorator_divider);
    // This needs the divider's parent to supply MarginLayoutParams; setLayoutParams then makes the
    // new size and margins take effect.
    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) line.getLayoutParams();
    // For example, darkInsetDivider gives the divider_height_1px height with the
    // divider_height_15dp size as both side margins.
    lp.height = spec.getTotalCount();
    lp.leftMargin = spec.getPageIndex();
    lp.rightMargin = spec.getPageSize();
    line.setLayoutParams(lp);
    line.setBackgroundColor(spec.getOffset());
  }

  @Override
  public void convert(BaseRecyclerAdapter.ViewHolder holder, ErrorResponse item, int position) {
    bind(holder, item, position);
  }

  public boolean matches(ErrorResponse resp, int viewType) {
    // The viewType is not read; any CounterBean row is a divider.
    return resp instanceof CounterBean;
  }

  @Override
  public boolean isForViewType(ErrorResponse item, int viewType) {
    return matches(item, viewType);
  }
}

/*
 * Binds section header rows: any ErrorResponse whose getType equals the type given at construction
 * has its getIndex text put in the decorator_title view.
 */
package com.zenbedex.wm.widget.decorator;

import com.ali.fixHelper;
import com.zenbedex.base.ui.adapter.Callback;
import com.zenbedex.base.ui.adapter.ViewHolder;
import com.zenbedex.wm.R;
import com.zenbedex.wm.api.client.ErrorResponse;

public class SectionAdapter implements Callback {
  private int viewType;

  static {
    fixHelper.fixfunc(new int[]{10562, 10563, 10564, 10565, 10566, 10567});
  }

  public SectionAdapter(int type) {
    this.viewType = type;
  }

  @Override
  public int getLayoutId() {
    return R.layout.widget_decorator_section;
  }

  public void bind(ViewHolder holder, ErrorResponse resp, int position) {
    // 分组标题: the row's index text
    holder.setText(R.id.decorator_title, resp.getIndex());
  }

  @Override
  public void bind(ViewHolder holder, Object item, int position) {
    bind(holder, (ErrorResponse) item, position);
  }

  public boolean matches(ErrorResponse resp, int viewType) {
    // The viewType argument is not read; the stored type alone decides.
    return resp.getType() == this.viewType;
  }

  @Override
  public boolean matches(Object item, int viewType) {
    // instanceof turns away null and other objects before the cast.
    return item instanceof ErrorResponse && matches((ErrorResponse) item, viewType);
  }
}

/*
 * Binds empty-list rows of one type. Each row is at least 200 dp tall and shows the response's
 * message or a fixed fallback. A clear button appears only when the response is a LinkedItemBean
 * that carries an Action, and a click on it runs that Action.
 */
package com.zenbedex.wm.widget.decorator;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.base.callback.Action;
import com.zenbedex.base.ui.adapter.Callback;
import com.zenbedex.base.ui.adapter.ViewHolder;
import com.zenbedex.wm.R;
import com.zenbedex.wm.b.bean.LinkedItemBean;
import com.zenbedex.wm.api.client.ErrorResponse;

public class ViewTypeAdapter implements Callback {
  private Context context;
  private int viewType;

  static {
    fixHelper.fixfunc(new int[]{10104, 10105, 10106, 10107, 10108, 10109});
  }

  public ViewTypeAdapter(Context context, int viewType) {
    this.context = context;
    this.viewType = viewType;
  }

  static void accessRunAction(Action clickAction, Void result) {
    runAction(clickAction, result);
  }

  private static void runAction(Action clickAction, Void result) {
    clickAction.run();
  }

  @Override
  public int getLayoutId() {
    return R.layout.widget_decorator_message;
  }

  public void bind(ViewHolder holder, ErrorResponse resp, int position) {
    // 空列表: a tall row with the message, and a clear button when the row carries an action
    holder.itemView.setMinimumHeight(Math.round(200 * context.getResources().getDisplayMetrics().density));
    holder.setText(R.id.decorator_message, resp.getIndex() == null ? "暂无数据" : resp.getIndex());
    // Any other ErrorResponse, or a LinkedItemBean whose value is null, gets no button.
    Action clearAction = resp instanceof LinkedItemBean ? ((LinkedItemBean) resp).getValue() : null;
    TextView actionView = holder.getView(R.id.decorator_action);
    // Visibility is set on every bind, so a reused row that showed the button hides it when the
    // new row has no action.
    actionView.setVisibility(clearAction == null ? View.GONE : View.VISIBLE);
    if (clearAction != null) {
      actionView.setText("清除筛选");
      RxView.clicks(actionView).subscribe(ItemClearAction.of(clearAction));
    }
  }

  @Override
  public void bind(ViewHolder holder, Object clickAction, int position) {
    bind(holder, (ErrorResponse) clickAction, position);
  }

  public boolean matches(ErrorResponse resp, int viewType) {
    // The viewType argument is not read; the stored type alone decides.
    return resp.getType() == this.viewType;
  }

  @Override
  public boolean matches(Object clickAction, int position) {
    return clickAction instanceof ErrorResponse && matches((ErrorResponse) clickAction, position);
  }
}

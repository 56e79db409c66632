/*
 * Binds the company list, the letter index and the hint text view into the fragment as required
 * views, and sets those three fields to null on unbind.
 */
package com.zenbedex.wm.controller.fund.fragment;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.fund.widget.LetterSortView;

public class CompanyListFragment_ViewBinding<T extends CompanyListFragment> implements Unbinder {
  protected T target;

  static {
    fixHelper.fixfunc(new int[]{17723, 1});
  }

  public CompanyListFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup fails when the bound view lacks the id, so it must contain common_list,
    // letter_sort_view and tv_hint.
    target.sortListView = Utils.findRequiredViewAsType(source, R.id.common_list, "field 'sortListView'", ListView.class);
    target.letterSortView = Utils.findRequiredViewAsType(source, R.id.letter_sort_view, "field 'letterSortView'", LetterSortView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here, before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.sortListView = null;
    target.letterSortView = null;
    target.tvHint = null;
  }
}

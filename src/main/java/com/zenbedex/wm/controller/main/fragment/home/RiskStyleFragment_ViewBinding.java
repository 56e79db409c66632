/*
 * Binds the six @BindView fields of a RiskStyleFragment to views under the given root, and unbind
 * sets them back to null; ButterKnife.bind in onCreateView constructs it.
 */
package com.zenbedex.wm.controller.main.fragment.home;

import android.view.View;

import butterknife.Unbinder;

import com.ali.fixHelper;
import butterknife.internal.Utils;
import com.zenbedex.wm.R;

public class RiskStyleFragment_ViewBinding<T extends RiskStyleFragment> implements Unbinder {
  protected T target;

  static {
    fixHelper.fixfunc(new int[]{7641, 1});
  }

  public RiskStyleFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws with the field's name if the id is missing from the layout or the view
    // has another type, so a constructed binding leaves no field null.
    target.tvGotoAsset = Utils.findRequiredViewAsType(source, R.id.ll_goto_asset, "field 'tvGotoAsset'", android.widget.TextView.class);
    target.tvPortfolioTitle = Utils.findRequiredViewAsType(source, R.id.tv_portfolio_title, "field 'tvPortfolioTitle'", com.zenbedex.wm.widget.autofit.AutofitTextView.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvProfit'", android.widget.TextView.class);
    target.tvVolatility = Utils.findRequiredViewAsType(source, R.id.tv_volatility, "field 'tvVolatility'", android.widget.TextView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", com.zenbedex.chart.charts.linechart.LineChart.class);
    target.ivHelp = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'ivHelp'", android.widget.ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Once cleared, the fields read null, which showChart's lineChart check and
    // RiskStyleLayoutListener's title check allow for; a second unbind fails at the check above.
    target.tvGotoAsset = null;
    target.tvPortfolioTitle = null;
    target.tvProfit = null;
    target.tvVolatility = null;
    target.lineChart = null;
    target.ivHelp = null;

    this.target = null;
  }
}

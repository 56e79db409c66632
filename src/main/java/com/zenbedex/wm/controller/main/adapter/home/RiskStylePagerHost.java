/*
 * Delegate for a TabSet row of a given type that holds a horizontal ViewPager of RiskStyleFragment
 * pages, one for each Order in the row's pages. Binding makes a RiskStylePagerAdapter and
 * configures the pager on the first bind or when the holder gives a different ViewPager, then
 * rebuilds the pages when their count changes. Each fragment gets this host as its listener, so
 * onStyleChanged can resize the pager. A RiskStylePageScrollListener drives onPageScrolled, which
 * dims the side pages while scrolling. pager, pagerAdapter and pageListener are shared across
 * binds and change together.
 */
package com.zenbedex.wm.controller.main.adapter.home;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.Callback;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.model2.Order;
import com.zenbedex.wm.controller.main.fragment.home.RiskStyleFragment;

import java.util.List;
import android.view.View;
import android.view.ViewGroup;
import com.zenbedex.wm.R;
import com.zenbedex.wm.api.model2.TabSet;
import java.util.ArrayList;

public class RiskStylePagerHost implements Callback, RiskStyleFragment.StyleChangeListener {
    static {
        // Native method bodies are registered by id when the class loads.
        fixHelper.fixfunc(new int[]{1860, 1861, 1862, 1863, 1864, 1865, 1866, 1867});
    }

    private class RiskStylePagerAdapter extends FragmentPagerAdapter {
        static {
            // Native method bodies are registered by id when the class loads.
            fixHelper.fixfunc(new int[]{15667, 15668, 15669, 15670});
        }

        @Override
        public int getCount() {
            // Zero until setFragments has run, because fragments starts null.
            return fragments == null ? 0 : fragments.size();
        }
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
        public void setFragments(List<Order> rawData) {
            // Every page gets the longest model name, so that all titles take the same room.
            String longest = "";
            for (Order order : rawData) {
                // The strict comparison keeps the first of equal lengths, so "Growth" and "Income"
                // leave "Growth". Null symbols are skipped.
                if (order.getSymbol() != null && order.getSymbol().length() > longest.length()) {
                    longest = order.getSymbol();
                }
            }
            // A new list replaces the old fragments entirely before notifyDataSetChanged.
            fragments = new ArrayList<>();
            for (Order order : rawData) {
                RiskStyleFragment fragment = RiskStyleFragment.newInstance(order.getId(), longest, order);
                fragment.setListener(host);
                fragments.add(fragment);
            }
            notifyDataSetChanged();
        }
        RiskStylePagerAdapter(FragmentManager fm) {
            super(fm);
            // Points at the outer host so that each new fragment can report to it.
            this.host = RiskStylePagerHost.this;
        }
        private List<Fragment> fragments;
        RiskStylePagerHost host;
    }
    @Override
    public int getItemCount() {
        return R.layout.item_home_style_pager;
    }
    public void bindItemData(ViewHolder holder, ErrorResponse data, int position) {
        TabSet tabs = (TabSet) data;
        ViewPager view = holder.getView(R.id.view_pager);
        // A recycled holder may hand back another ViewPager. A fresh adapter is then made, and
        // setupPager moves the listener over to the new pager.
        if (pagerAdapter == null || view != pager) {
            pagerAdapter = new RiskStylePagerAdapter(tabs.getFragmentManager());
            setupPager(view);
        }
        // Pages are rebuilt only when the count differs, so a new list of the same length keeps
        // the current fragments. Null pages leave them as they are.
        if (tabs.getPages() != null && pagerAdapter.getCount() != tabs.getPages().size()) {
            pagerAdapter.setFragments(tabs.getPages());
        }
    }
    @Override
    public void bindItemData(ViewHolder holder, Object data, int position) {
        bindItemData(holder, (ErrorResponse) data, position);
    }
    public boolean isItemEnabled(ErrorResponse data, int p) {
        return data instanceof TabSet && data.getType() == type;
    }
    @Override
    public boolean isItemEnabled(Object data, int p) {
        return data instanceof ErrorResponse && isItemEnabled((ErrorResponse) data, p);
    }
    @Override
    public void onStyleChanged(boolean multiline) {
        // A page whose title takes two lines makes the pager one line taller.
        if (pager == null) {
            // Called before any bind, there is no pager to resize yet.
            return;
        }
        float density = context.getResources().getDisplayMetrics().density;
        ViewGroup.LayoutParams params = pager.getLayoutParams();
        // At density 3, a two-line title gives 1200 px and a one-line title 1140 px.
        int height = Math.round((multiline ? 400 : 380) * density);
        // Layout params are reset only when the height changes, which avoids a needless relayout.
        if (params.height != height) {
            params.height = height;
            pager.setLayoutParams(params);
        }
    }
    private void setupPager(ViewPager pager) {
        // The listener is taken off the previous pager before the field moves to the new one.
        if (pageListener != null && this.pager != null) {
            this.pager.removeOnPageChangeListener(pageListener);
        }
        this.pager = pager;
        float density = context.getResources().getDisplayMetrics().density;
        // A 10 dp gap, which is 30 px at density 3.
        pager.setPageMargin(Math.round(10 * density));
        // Two pages on each side of the current one are kept alive.
        pager.setOffscreenPageLimit(2);
        pager.setAdapter(pagerAdapter);
        // The old listener is also taken off the new pager, so it never carries two before the
        // fresh one is added.
        if (pageListener != null) {
            pager.removeOnPageChangeListener(pageListener);
        }
        pageListener = new RiskStylePageScrollListener(this);
        pager.addOnPageChangeListener(pageListener);
    }

    /**
     * Bridge for RiskStylePageScrollListener into the private onPageScrolled.
     */
    static void access$2600(RiskStylePagerHost host, int position, float positionOffset) {
        host.onPageScrolled(position, positionOffset);
    }

    /**
     * The pages beside the one shown are dimmed, the more the further they are.
     */
    private void onPageScrolled(int position, float positionOffset) {
        // Alpha comes from each child's own place rather than from the position arguments.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // The offset is the page's distance from the current scroll, in pager widths. A page
            // at left 1080 with scrollX 0 and width 1080 gives 1 and alpha 0.5; at left 540 it
            // gives 0.5 and alpha 0.75. Math.max(1, width) avoids dividing by zero before layout,
            // and clamping keeps alpha at least 0.5.
            float offset = (page.getLeft() - pager.getScrollX()) / (float) Math.max(1, pager.getWidth());
            page.setAlpha(1f - Math.min(1f, Math.abs(offset)) * 0.5f);
        }
    }
    public RiskStylePagerHost(Context context, int type) {
        this.context = context;
        this.type = type;
    }
    private ViewPager pager;
    private Context context;
    private int type;
    private RiskStylePagerAdapter pagerAdapter;
    private ViewPager.OnPageChangeListener pageListener;
}

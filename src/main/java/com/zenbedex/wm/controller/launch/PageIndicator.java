/*
 * Draws one CircleColorIcon per pager page inside a LinearLayout and keeps the icons in step with
 * the pager. The setters fill sizes and colours for the normal and selected states and must be
 * called before build, which creates the icons and registers PageChangeListener. During a swipe
 * the two icons around it cross-fade colours. When a page is selected, its icon gets the selected
 * size, margin and colour, and once scrolling stops every icon is reset to its state.
 */
package com.zenbedex.wm.controller.launch;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.zenbedex.wm.widget.circle.CircleColorIcon;

import java.util.ArrayList;
import java.util.List;

public class PageIndicator {
    private Context context;
    private ViewPager viewPager;
    private LinearLayout container;
    private List<CircleColorIcon> circleIcons;
    private ArgbEvaluator argbEvaluator;
    /**
     * These hold the normal-state circle width (used as a diameter), side margin and colour; the
     * selected* fields below hold the same for the current page.
     */
    private float normalWidth;
    private float normalPadding;
    private int normalColor;
    private float selectedWidth;
    private float selectedPadding;
    private int selectedColor;
    /**
     * Index of the icon shown as selected; PageChangeListener moves it.
     */
    private int currentPosition;

    static {
        fixHelper.fixfunc(new int[]{15109, 15110, 15111, 15112, 15113, 15114, 15115, 15116, 15117, 15118, 15119});
    }

    public PageIndicator(Context context, ViewPager viewPager, LinearLayout container) {
        this.context = context;
        this.viewPager = viewPager;
        this.container = container;
        this.argbEvaluator = new ArgbEvaluator();
        this.currentPosition = 0;
    }

    public PageIndicator setStartRadius(float radius) {
        this.normalWidth = radius;
        return this;
    }

    public PageIndicator setEndRadius(float radius) {
        this.selectedWidth = radius;
        return this;
    }

    public PageIndicator setStartColor(int color) {
        this.normalColor = color;
        return this;
    }

    public PageIndicator setEndColor(int color) {
        this.selectedColor = color;
        return this;
    }

    /**
     * Sets the side margin of icons that are not selected.
     */
    public PageIndicator setStrokeWidth(float width) {
        this.normalPadding = width;
        return this;
    }

    /**
     * The colour of the icons that are not selected, the same as setStartColor.
     */
    public PageIndicator setStrokeColor(int color) {
        this.normalColor = color;
        return this;
    }

    /**
     * Sets the side margin of the selected icon.
     */
    public PageIndicator setSpacing(float spacing) {
        this.selectedPadding = spacing;
        return this;
    }

    /**
     * One icon per page of the pager's adapter, the current one selected; the icons then follow
     * the pager.
     */
    public void build() {
        // Clears earlier children so a rebuild leaves no stale icons.
        container.removeAllViews();
        circleIcons = new ArrayList<>();
        int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        // Taken from the pager so the selected dot matches the page already showing.
        currentPosition = viewPager.getCurrentItem();
        for (int i = 0; i < count; i++) {
            CircleColorIcon icon = new CircleColorIcon(context);
            // Added before setIconSelected because that method edits the layout params the
            // container assigns here.
            container.addView(icon, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            circleIcons.add(icon);
            setIconSelected(icon, i == currentPosition);
        }
        viewPager.addOnPageChangeListener(new PageChangeListener());
    }

    /**
     * While the pager scrolls, the icon at position fades from the selected to the normal colour
     * and the next one the other way, by the share of the width scrolled (offset in pixels).
     */
    private void updateColor(int position, int offset) {
        int width = viewPager.getWidth();
        // Skips work before layout (width 0) and when position is the last page, which has no
        // right neighbour to fade into.
        if (width <= 0 || position < 0 || position + 1 >= circleIcons.size()) {
            return;
        }
        // Example: width 1080 and offset 270 give 0.25. The current icon is then a quarter of the
        // way to the normal colour, and the next one a quarter of the way to the selected colour.
        float fraction = Math.min(1f, Math.max(0f, offset / (float) width));
        circleIcons.get(position).setColor((Integer) argbEvaluator.evaluate(fraction, selectedColor, normalColor));
        circleIcons.get(position + 1).setColor((Integer) argbEvaluator.evaluate(fraction, normalColor, selectedColor));
    }

    /**
     * The selected icon is the wider circle (its width is the diameter), with its own spacing
     * and colour.
     */
    private void setIconSelected(CircleColorIcon icon, boolean selected) {
        // Example: selectedWidth 12 px gives a radius of 6 px.
        icon.setRadius((selected ? selectedWidth : normalWidth) / 2f);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) icon.getLayoutParams();
        // The margin is truncated to whole pixels, so 7.8 becomes 7.
        int padding = (int) (selected ? selectedPadding : normalPadding);
        params.leftMargin = padding;
        params.rightMargin = padding;
        icon.setLayoutParams(params);
        icon.setColor(selected ? selectedColor : normalColor);
    }


    private class PageChangeListener implements ViewPager.OnPageChangeListener {
        private int scrollOffset;
        private int lastPosition;
        private int lastState;

        static {
            fixHelper.fixfunc(new int[]{18657, 18658, 18659, 18660, 18661});
        }

        private PageChangeListener() {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Only colours change while dragging; size and margin wait for onPageSelected.
            scrollOffset = positionOffsetPixels;
            lastPosition = position;
            updateColor(position, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            // Ignores repeats and positions without an icon, such as any page when the adapter was
            // empty at build time.
            if (position == currentPosition || position < 0 || position >= circleIcons.size()) {
                return;
            }
            // The old index is range-checked before its icon is looked up.
            if (currentPosition >= 0 && currentPosition < circleIcons.size()) {
                setIconSelected(circleIcons.get(currentPosition), false);
            }
            setIconSelected(circleIcons.get(position), true);
            currentPosition = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            lastState = state;
            // Example: a drag released at 40% that snaps back leaves colours mixed. onPageSelected
            // returns early for the same page, so only this reset restores them.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                // A scroll may stop between pages' colours: settle every icon on its state.
                for (int i = 0; i < circleIcons.size(); i++) {
                    setIconSelected(circleIcons.get(i), i == currentPosition);
                }
                scrollOffset = 0;
            }
        }
    }
}

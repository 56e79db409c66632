/*
 * Fills a ViewPager with welcome guide pages and animates them. start reads titles, contents and
 * per-page colours, offsets, alphas and scales from resource arrays, then inflates one page per
 * title. It installs GuideAdapter to serve those ready-made views and DepthPageTransformer to
 * slide, scale, fade and tint them during swipes. The colour and percentage arrays live on the
 * outer object and the transformer reads them by page index, so start must run before the pager is
 * scrolled.
 */
package com.zenbedex.wm.controller.launch;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;

import java.util.ArrayList;
import java.util.List;

public class GuidePager {
    private Context context;
    private ViewPager viewPager;
    private int[] pageColors;
    /**
     * Percent values indexed like the pages: how far a page slides, its lowest alpha and its
     * lowest scale, each divided by 100 when used.
     */
    private int[] pageOffsets;
    private int[] pageAlphas;
    private int[] pageScales;

    static {
        fixHelper.fixfunc(new int[]{14659, 14660});
    }

    public GuidePager(Context context, ViewPager viewPager) {
        this.context = context;
        this.viewPager = viewPager;
    }

    public void start() {
        // One page for each guide title, each with its own colour, slide, fade and scale.
        String[] titles = context.getResources().getStringArray(R.array.launch_guide_titles);
        String[] contents = context.getResources().getStringArray(R.array.launch_guide_contents);
        // Read as a TypedArray so each entry can be a colour or a colour reference; it is recycled
        // once the values are copied.
        TypedArray colors = context.getResources().obtainTypedArray(R.array.launch_guide_colors);
        pageColors = new int[titles.length];
        for (int i = 0; i < titles.length; i++) {
            pageColors[i] = colors.getColor(i, Color.WHITE);
        }
        colors.recycle();
        pageOffsets = context.getResources().getIntArray(R.array.launch_guide_offsets);
        pageAlphas = context.getResources().getIntArray(R.array.launch_guide_alphas);
        pageScales = context.getResources().getIntArray(R.array.launch_guide_scales);
        List<View> pages = new ArrayList<>();
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0; i < titles.length; i++) {
            // Inflated against the pager for its layout params but not attached; GuideAdapter adds
            // it when the pager asks for that position.
            View page = inflater.inflate(R.layout.item_launch_guide, viewPager, false);
            ((TextView) page.findViewById(R.id.tv_title)).setText(titles[i]);
            ((TextView) page.findViewById(R.id.tv_content)).setText(contents[i]);
            page.setBackgroundColor(pageColors[i]);
            pages.add(page);
        }
        viewPager.setAdapter(new GuideAdapter(pages));
        // Reverse drawing order draws later pages first, so the page on the left is drawn over the
        // one sliding in behind it.
        viewPager.setPageTransformer(true, new DepthPageTransformer(pages));
        // A limit equal to the page count keeps every page attached, so the fixed views in the
        // list are not removed and re-added during swipes.
        viewPager.setOffscreenPageLimit(pages.size());
    }

    /**
     * Serves the prebuilt views by position, using each view itself as the key object the pager
     * tracks.
     */
    private class GuideAdapter extends PagerAdapter {
        private List<View> pages;

        static {
            fixHelper.fixfunc(new int[]{8134, 8135, 8136, 8137, 8138});
        }

        GuideAdapter(List<View> pages) {
            this.pages = pages;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = pages.get(position);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity works because instantiateItem returns the page view itself as its key.
            return view == object;
        }
    }

    private class DepthPageTransformer implements ViewPager.PageTransformer {
        private List<View> pages;
        private int pageCount;

        static {
            fixHelper.fixfunc(new int[]{8337, 8338, 8339, 8340, 8341, 8342, 8343, 8344});
        }

        DepthPageTransformer(List<View> pages) {
            this.pages = pages;
            this.pageCount = pages.size();
        }

        /**
         * Position is relative to the current page: 0 is centred, -1 is one page left and 1 is one
         * page right. Only pages in between get the combined slide, scale, fade and tint.
         */
        @Override
        public void transformPage(View page, float position) {
            if (position <= -1f || position >= 1f) {
                // Off screen: reset, so a page comes back as it was.
                page.setTranslationX(0f);
                page.setScaleX(1f);
                page.setScaleY(1f);
                page.setAlpha(1f);
                return;
            }
            page.setTranslationX(translateView(page, position));
            float scale = scaleView(page, position);
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setAlpha(fadeView(page, position));
            int index = getPageIndex(page);
            if (index >= 0) {
                tintView(page, pageColors[index], position);
            }
        }

        /**
         * A page leaving to the right stays behind its left neighbour: it slides only by its
         * offset share of the width. Pages to the left move as usual.
         */
        private float translateView(View page, float position) {
            int index = getPageIndex(page);
            if (position <= 0f || index < 0) {
                return 0f;
            }
            // Example: width 1080, position 0.5, offset 30 gives 1080 × -0.5 × 0.7 = -378 px. The
            // page then sits 162 px right of centre instead of 540, which is 30% of the usual
            // travel.
            return page.getWidth() * -position * (1f - pageOffsets[index] / 100f);
        }

        private float scaleView(View page, float position) {
            int index = getPageIndex(page);
            if (position <= 0f || index < 0) {
                return 1f;
            }
            float min = pageScales[index] / 100f;
            // Linear from full size at the centre to the minimum one page away. For example, scale
            // 80 at position 0.5 gives 0.8 + 0.2 × 0.5 = 0.9. Pages left of centre keep full size.
            return min + (1f - min) * (1f - Math.abs(position));
        }

        /**
         * Blends the page's colour into its neighbour's as it moves off; returns the share of the
         * neighbour's colour.
         */
        private float tintView(View page, int color, float position) {
            int index = getPageIndex(page);
            // A page left of centre (negative position) blends toward the page after it; one right
            // of centre blends toward the page before it. With no neighbour on that side, the base
            // colour is restored.
            int next = position < 0f ? index + 1 : index - 1;
            if (next < 0 || next >= pageCount) {
                page.setBackgroundColor(color);
                return 0f;
            }
            float fraction = Math.abs(position);
            // Example: position -0.25 mixes 25% of the next page's colour into this page's colour.
            page.setBackgroundColor((Integer) new ArgbEvaluator().evaluate(fraction, color, pageColors[next]));
            return fraction;
        }

        /**
         * The first and the last page stay opaque; the others fade to their lowest alpha.
         */
        private float fadeView(View page, float position) {
            int index = getPageIndex(page);
            if (index < 0 || isEdgePage(page)) {
                return 1f;
            }
            float min = pageAlphas[index] / 100f;
            // The same linear ramp as the scale, but on both sides of centre: alpha 40 at position
            // ±0.25 gives 0.4 + 0.6 × 0.75 = 0.85.
            return min + (1f - min) * (1f - Math.abs(position));
        }

        private int getPageIndex(View page) {
            // Returns -1 for a view the page list does not hold; callers then skip the per-page
            // settings.
            return pages.indexOf(page);
        }

        private boolean isEdgePage(View page) {
            int index = getPageIndex(page);
            return index == 0 || index == pageCount - 1;
        }
    }
}

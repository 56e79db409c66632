package com.zenbedex.wm.controller.launch;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;

import java.util.List;

public class GuidePager {
    private Context context;
    private ViewPager viewPager;
    private int[] pageColors;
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

    public native void start();

    /**
     * Under the PagerAdapter contract, the object instantiateItem returns is what isViewFromObject
     * must later match to its page view.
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
        public native int getCount();

        @Override
        public native Object instantiateItem(ViewGroup container, int position);

        @Override
        public native void destroyItem(ViewGroup container, int position, Object object);

        @Override
        public native boolean isViewFromObject(View view, Object object);
    }

    private class DepthPageTransformer implements ViewPager.PageTransformer {
        private List<View> pages;
        private int pageCount;

        static {
            fixHelper.fixfunc(new int[]{8337, 8338, 8339, 8340, 8341, 8342, 8343, 8344});
        }

        DepthPageTransformer(List<View> pages) {
            this.pages = pages;
            // The size is read only once here, so pages added or removed later leave pageCount
            // stale.
            this.pageCount = pages.size();
        }

        /**
         * ViewPager passes 0 for the centred page, -1 for a page one full width to the left, and 1
         * for one to the right.
         */
        @Override
        public native void transformPage(View page, float position);
        private native float translateView(View page, float position);
        private native float scaleView(View page, float position);
        private native float tintView(View page, int color, float position);
        private native float fadeView(View page, float position);

        private native int getPageIndex(View page);

        private native boolean isEdgePage(View page);
    }
}

// Stand-in for the MuPDF library's continuous reader view (com.artifex.mupdflib, not served): the pages of its
// adapter in one vertical scrolling list; the page change listener hears of each new first visible page.
package com.artifex.mupdflib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

public class ContinuousMuPDFReaderView extends ListView {
    public interface PageChangeListener {
        void onPageChange(int page);
    }

    private PageChangeListener pageChangeListener;
    private int displayedViewIndex = -1;

    public ContinuousMuPDFReaderView(Context context) {
        this(context, null);
    }

    public ContinuousMuPDFReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (visibleItemCount > 0) {
                    pageShown(firstVisibleItem);
                }
            }
        });
    }

    public void setPageChangeListener(PageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    public int getDisplayedViewIndex() {
        return Math.max(displayedViewIndex, 0);
    }

    public void setDisplayedViewIndex(int page) {
        setSelection(page);
        pageShown(page);
    }

    private void pageShown(int page) {
        if (page != displayedViewIndex) {
            displayedViewIndex = page;
            if (pageChangeListener != null) {
                pageChangeListener.onPageChange(page);
            }
        }
    }
}

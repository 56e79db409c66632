/*
 * A NestedScrollView that, on each move it handles, tells its ScrollListener whether it sits at
 * its top or bottom and whether the finger is still pushing past that edge. PullSwitchPageGroup
 * uses these reports to decide when a pull may switch pages.
 */
package com.zenbedex.wm.widget.pullswitchview;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.ali.fixHelper;

public class PullSwitchPageScrollView extends NestedScrollView {

    /**
     * This is null until setScrollListener assigns it, because none of the constructors set it.
     */
    private ScrollListener scrollListener;

    static {
        fixHelper.fixfunc(new int[]{732, 733, 734, 735, 736});
    }

    public PullSwitchPageScrollView(Context context) {
        super(context);
    }

    public PullSwitchPageScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullSwitchPageScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override public boolean onTouchEvent(MotionEvent event) {
        // super runs first so the edge checks see the scroll that this move just applied.
        boolean handled = super.onTouchEvent(event);
        if (scrollListener == null || event.getActionMasked() != MotionEvent.ACTION_MOVE) {
            return handled;
        }
        boolean atTop = !canScrollVertically(-1);
        boolean atBottom = !canScrollVertically(1);
        // dy is the finger's travel within this batched move, from the first historical sample to
        // now, and is positive downward. Without history it is 0, so only the reached callbacks
        // fire.
        float dy = event.getHistorySize() > 0 ? event.getY() - event.getHistoricalY(0) : 0;
        // A page that cannot scroll at all is at both ends and gets both calls, top first.
        if (atTop) {
            scrollListener.onTopReached();
            if (dy > 0) {
                scrollListener.onOverscrollTop();
            }
        }
        if (atBottom) {
            scrollListener.onBottomReached();
            if (dy < 0) {
                scrollListener.onOverscrollBottom();
            }
        }
        return handled;
    }

    public void setScrollListener(ScrollListener listener) {
        this.scrollListener = listener;
    }

    public interface ScrollListener {
        void onTopReached();
        void onBottomReached();
        void onOverscrollTop();
        void onOverscrollBottom();
    }
}

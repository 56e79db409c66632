/*
 * A NestedScrollView that reports scroll offsets and touch phases to optional listeners. It also
 * keeps itself from scrolling to a RecyclerView that takes focus. Each listener has one slot:
 * setting another replaces it, and null stops the reports. Scroll changes are reported after super
 * has handled them. Touch phases are reported before super.onTouchEvent, which still decides the
 * return value.
 */
package com.zenbedex.wm.controller.main.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;
import android.support.v7.widget.RecyclerView;

public class ObservableScrollView extends NestedScrollView {

    private ScrollListener scrollListener;
    private ScrollTouchListener touchListener;

    static {
        // Binds the native bodies of this class's methods.
        fixHelper.fixfunc(new int[]{16246, 16247, 16248, 16249, 16250, 16251, 16252, 16253});
    }

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(ScrollListener scrollViewListener) {
        this.scrollListener = scrollViewListener;
    }

    public void setScrollViewTouchEvent(ScrollTouchListener scrollTouchListener) {
        this.touchListener = scrollTouchListener;
    }

    @Override protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            // l and t are the new scroll offsets; oldl and oldt are the previous ones.
            scrollListener.onScrollChanged2(this, l, t, oldl, oldt);
        }
    }

    public interface ScrollListener {

        void onScrollChanged2(ObservableScrollView scrollView, int l, int t, int oldl, int oldt);

    }

    @Override public boolean onTouchEvent(MotionEvent ev) {
        if (touchListener != null) {
            // getActionMasked strips the pointer index. Secondary pointer down and up events fall
            // to the default case and report nothing.
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    touchListener.onTouchDown();
                    break;
                case MotionEvent.ACTION_MOVE:
                    touchListener.onTouchMove();
                    break;
                case MotionEvent.ACTION_UP:
                // A cancel is reported as an up, so listeners see the end of every gesture.
                case MotionEvent.ACTION_CANCEL:
                    touchListener.onTouchUp();
                    break;
                default:
                    break;
            }
        }
        // Reporting never consumes the event, so scrolling works as usual.
        return super.onTouchEvent(ev);
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        // A list inside taking focus must not make the page jump to it.
        if (focused instanceof RecyclerView) {
            // Skipping super means the view does not scroll to bring the list into sight. Other
            // focus changes pass through unchanged.
            return;
        }
        super.requestChildFocus(child, focused);
    }

    /**
     * Receives the touch phases forwarded by onTouchEvent.
     */
    public interface ScrollTouchListener {
        void onTouchDown();
        void onTouchUp();
        void onTouchMove();
    }
}

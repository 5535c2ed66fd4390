/*
 * A horizontal scroll view whose drag scrolling can be switched on and off at runtime. The public
 * canSlide flag is the only state: setCanSlide writes it and onTouchEvent reads it on every touch
 * event. The scroll-change override and listener setter add no behaviour beyond
 * HorizontalScrollView.
 */
package com.lansario.counselor.common.widget.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class SlideScrollView extends HorizontalScrollView {
    /**
     * Defaults to true, so a fresh view scrolls like a plain HorizontalScrollView until
     * setCanSlide(false) is called; being public, it can also be flipped directly.
     */
    public boolean canSlide = true;


    public SlideScrollView(Context context) {
        super(context);
    }

    public SlideScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlideScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置View是否可以滑动
     */
    public void setCanSlide(boolean canSlide) {
        this.canSlide = canSlide;
    }

    public void setScrollChangedListener(ScrollChangedListener mScrollChangedListener) {
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public interface ScrollChangedListener {
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The && short-circuits, so when canSlide is false super is never called: the view neither
        // scrolls by drag nor consumes the event, and returns false.
        return canSlide && super.onTouchEvent(ev);
    }
}

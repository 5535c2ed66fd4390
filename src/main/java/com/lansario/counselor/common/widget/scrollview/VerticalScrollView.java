/*
 * Lets a vertical ScrollView sit inside another scrollable parent and share the gesture.
 * onOverScrolled records the latest vertical offset and whether it was clamped at an edge.
 * dispatchTouchEvent reads that state on each move to decide whether the parent may intercept.
 * Release happens on the next move of more than 8 pixels once the inner view is pinned at its top
 * or bottom.
 */
package com.lansario.counselor.common.widget.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * ScrollView嵌套时，滑动到顶部或底部后交由父容器处理触摸事件
 */
public class VerticalScrollView extends ScrollView {
    /**
     * Last vertical offset seen by onOverScrolled; zero means the content is at its top.
     */
    public int scrollY;
    /**
     * Y of the last touch that counted as a move; it changes only on ACTION_DOWN or when a move
     * passes the 8-pixel threshold.
     */
    public int lastTouchY;
    /**
     * True when the last overscroll was clamped, meaning the content hit an edge and cannot scroll
     * further that way.
     */
    public boolean clampedY;

    public VerticalScrollView(Context context) {
        super(context);
    }

    public VerticalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Claims the gesture at its start so the parent cannot steal the first moves
                // before the edge checks run.
                getParent().requestDisallowInterceptTouchEvent(true);
                lastTouchY = (int) ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                int y = (int) ev.getY();
                int deltaY = y - lastTouchY;
                // Moves within 8 pixels either way leave lastTouchY unchanged, so small steps add
                // up until one check passes. Example: lastTouchY 100 and y 110 give deltaY 10, a
                // downward drag that reaches the top check below.
                if (deltaY > 8) {
                    lastTouchY = y;
                    // Dragging down while pinned at the top: the inner view cannot scroll further,
                    // so the parent may take over.
                    if (scrollY == 0 && clampedY) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }

                } else if (deltaY < -8) {
                    lastTouchY = y;
                    // Dragging up while clamped at a nonzero offset means the bottom has been
                    // reached, so the parent may take over.
                    if (scrollY > 0 && clampedY) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
                // Gives interception control back to the parent when the gesture ends, is
                // cancelled or a second finger lifts.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        // Recorded before super so the next dispatchTouchEvent sees the current edge state.
        this.scrollY = scrollY;
        this.clampedY = clampedY;
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }
}

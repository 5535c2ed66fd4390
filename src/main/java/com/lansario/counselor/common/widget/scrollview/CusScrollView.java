/*
 * A ScrollView subclass whose constructors and scroll-change override defer entirely to
 * ScrollView, so it scrolls exactly like the stock widget and adds only a listener setter and a
 * nested listener interface.
 */
package com.lansario.counselor.common.widget.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class CusScrollView extends ScrollView{

    public CusScrollView(Context context) {
        super(context);
    }

    public CusScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CusScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(ScrollViewListener mScrollViewListener) {

    }


    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    /**
     * 为ScrollView提供一个滑动监听接口
     */
    public interface ScrollViewListener {

    }
}

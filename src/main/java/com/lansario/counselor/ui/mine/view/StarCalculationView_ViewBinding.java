package com.lansario.counselor.ui.mine.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import binding.ButterViewFinder;

/**
 * Does field lookups only, since this view has no click handlers. The source is the view itself
 * after it has inflated its layout.
 */
public class StarCalculationView_ViewBinding implements Unbinder {
  public StarCalculationView target;

  public StarCalculationView_ViewBinding(StarCalculationView target, View source) {
    this.target = target;

    target.mLuckyTypeImg = ButterViewFinder.findRequiredViewAsType(source, 2131231180, "field 'mLuckyTypeImg'", ImageView.class);
    target.mStarPositionBg = ButterViewFinder.findRequiredViewAsType(source, 2131231500, "field 'mStarPositionBg'", ImageView.class);
    target.mTopStarPositionLayout = ButterViewFinder.findRequiredViewAsType(source, 2131231599, "field 'mTopStarPositionLayout'", FrameLayout.class);
    target.mNumberContainerLayout = ButterViewFinder.findRequiredViewAsType(source, 2131231302, "field 'mNumberContainerLayout'", LinearLayout.class);
    target.mBottomStarPositionLayout = ButterViewFinder.findRequiredViewAsType(source, 2131230863, "field 'mBottomStarPositionLayout'", FrameLayout.class);
  }
}

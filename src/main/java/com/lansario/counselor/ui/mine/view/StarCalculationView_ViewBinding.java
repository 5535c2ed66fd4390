/*
 * Assigns StarCalculationView's five annotated fields from the source tree by id, using
 * ButterKnife's required-view lookup, which throws if a view is missing or has the wrong type.
 * There are no click listeners, so unbind only clears the target and those five fields.
 */
package com.lansario.counselor.ui.mine.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.lansario.counselor.R;

import butterknife.internal.Utils;

public class StarCalculationView_ViewBinding implements Unbinder {
  public StarCalculationView target;

  public StarCalculationView_ViewBinding(StarCalculationView target, View source) {
    this.target = target;

    target.mLuckyTypeImg = Utils.findRequiredViewAsType(source, R.id.lucky_type_img, "field 'mLuckyTypeImg'", ImageView.class);
    target.mStarPositionBg = Utils.findRequiredViewAsType(source, R.id.star_position_bg, "field 'mStarPositionBg'", ImageView.class);
    target.mTopStarPositionLayout = Utils.findRequiredViewAsType(source, R.id.top_star_position_layout, "field 'mTopStarPositionLayout'", FrameLayout.class);
    target.mNumberContainerLayout = Utils.findRequiredViewAsType(source, R.id.number_container_layout, "field 'mNumberContainerLayout'", LinearLayout.class);
    target.mBottomStarPositionLayout = Utils.findRequiredViewAsType(source, R.id.bottom_star_position_layout, "field 'mBottomStarPositionLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    StarCalculationView target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLuckyTypeImg = null;
    target.mStarPositionBg = null;
    target.mTopStarPositionLayout = null;
    target.mNumberContainerLayout = null;
    target.mBottomStarPositionLayout = null;
  }
}

package com.lansario.counselor.ui.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ButterViewFinder;
import binding.ClickListener;

/**
 * Binds mVersionTxt and routes four views to onClick, which branches on view id. The logo goes to
 * onAppLogoClick instead.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  public SettingActivity target;
  public View logoutView;
  public View privacyView;
  public View serviceView;
  public View backView;
  public View appLogoView;

  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    target.mVersionTxt = ButterViewFinder.findRequiredViewAsType(source, 2131231458, "field 'mVersionTxt'", TextView.class);
    View view;
    // These ids must match the case labels in SettingActivity.onClick. An id with no case gets a
    // listener that does nothing.
    view = ButterViewFinder.findRequiredView(source, 2131231455, "method 'onClick'");
    logoutView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = ButterViewFinder.findRequiredView(source, 2131231456, "method 'onClick'");
    privacyView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = ButterViewFinder.findRequiredView(source, 2131231457, "method 'onClick'");
    serviceView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // This id is the same back id handled in WebViewActivity, and here too it leads to
    // onBackPressed.
    view = ButterViewFinder.findRequiredView(source, 2131231589, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The logo handler takes no view, because it only counts taps.
    view = ButterViewFinder.findRequiredView(source, 2131231454, "method 'onAppLogoClick'");
    appLogoView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAppLogoClick();
      }
    });
  }
}

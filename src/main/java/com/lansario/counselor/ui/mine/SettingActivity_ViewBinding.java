/*
 * Connects SettingActivity to its layout by binding mVersionTxt and routing clicks on five views,
 * four to onClick and the logo to onAppLogoClick, through debouncing listeners. Each clicked view
 * is kept in a field so unbind can remove its listener. unbind then nulls target and every stored
 * reference.
 */
package com.lansario.counselor.ui.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lansario.counselor.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingActivity_ViewBinding implements Unbinder {
  public SettingActivity target;
  public View logoutView;
  public View privacyView;
  public View serviceView;
  public View backView;
  public View appLogoView;

  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    target.mVersionTxt = Utils.findRequiredViewAsType(source, R.id.setting_version_txt, "field 'mVersionTxt'", TextView.class);
    View view;
    // None of the click views is assigned to an activity field; each is held only in this binding
    // so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.setting_logout_txt, "method 'onClick'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_privacy_layout, "method 'onClick'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_setvice_layout, "method 'onClick'");
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back_img, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The logo goes to onAppLogoClick rather than onClick, and any tap the debouncing listener
    // drops never reaches its tap counter.
    view = Utils.findRequiredView(source, R.id.setting_logo_img, "method 'onAppLogoClick'");
    appLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAppLogoClick();
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // unbind may run only once, because the first call clears target and any later call throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mVersionTxt = null;

    logoutView.setOnClickListener(null);
    logoutView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
    backView.setOnClickListener(null);
    backView = null;
    appLogoView.setOnClickListener(null);
    appLogoView = null;
  }
}

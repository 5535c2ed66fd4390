/*
 * Wires WebViewActivity's annotated fields and its click handler to views in a source tree, and
 * undoes that wiring in unbind. The constructor looks up each required view by id and assigns it
 * to the activity. It routes clicks on the close and back icons to the activity's onClick through
 * debouncing listeners. It keeps those two views in fields so unbind can detach their listeners.
 */
package com.lansario.counselor.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lansario.counselor.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dorlalin.baselib.widget.WeWebProgressBar;

import com.lansario.counselor.widget.webview.WeWebView;

public class WebViewActivity_ViewBinding implements Unbinder {
  public WebViewActivity target;
  public View closeView;
  public View backView;

  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    target.mTitleTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_title_txt, "field 'mTitleTxt'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WeWebView.class);
    target.mWebProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mWebProgressBar'", WeWebProgressBar.class);
    View view;
    // The close icon is both a field and a click target, so it is looked up once, cast into the
    // field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.toolbar_close_img, "field 'mCloseImg' and method 'onClick'");
    target.mCloseImg = Utils.castView(view, R.id.toolbar_close_img, "field 'mCloseImg'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The back icon is only a click target, so it is kept here and not assigned to any activity
    // field.
    view = Utils.findRequiredView(source, R.id.toolbar_back_img, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // unbind may run only once, because the first call clears target and any later call throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTitleTxt = null;
    target.mWebView = null;
    target.mWebProgressBar = null;
    target.mCloseImg = null;

    closeView.setOnClickListener(null);
    closeView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}

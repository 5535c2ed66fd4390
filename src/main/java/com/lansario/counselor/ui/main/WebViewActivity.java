/*
 * Hosts one web page whose URL arrives in the launching Intent under the "web_url" extra. onCreate
 * inflates the layout, binds the views, attaches the clients that update the progress bar, close
 * icon and title, and then loads the URL. Back steps through web history before leaving the
 * screen. onDestroy detaches and destroys the web view before running the superclass teardown.
 */
package com.lansario.counselor.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ralvitor.utils.StringUtils;
import cn.ralvitor.utils.StatusBarUtils;
import cn.dorlalin.baselib.widget.WeWebProgressBar;

import com.lansario.counselor.R;
import com.lansario.counselor.common.AppBaseActivity;
import com.lansario.counselor.widget.webview.WeWebView;

import contract.ActivityContract;
import presenter.ActivityPresenter;
import webclient.WeWebChromeClient;
import webclient.WeWebViewClient;

public class WebViewActivity extends AppBaseActivity<ActivityPresenter, ActivityContract> implements ActivityContract {
  @BindView(R.id.toolbar_title_txt)
  TextView mTitleTxt;
  @BindView(R.id.web_view)
  WeWebView mWebView;
  @BindView(R.id.progress_bar)
  WeWebProgressBar mWebProgressBar;
  @BindView(R.id.toolbar_close_img)
  ImageView mCloseImg;

  /**
   * Callers pass the URL here, and loadPageFromIntent reads it back under the same "web_url" key,
   * so the two strings must stay identical.
   */
  public static void launch(Context context, String url) {
    Intent intent = new Intent(context, WebViewActivity.class);
    intent.putExtra("web_url", url);

    context.startActivity(intent);
  }

  public final void loadPageFromIntent() {
    Intent intent = getIntent();
    if (intent != null) {
      String url = intent.getStringExtra("web_url");

      // A null or empty URL loads nothing and leaves the view blank.
      if (!StringUtils.isEmpty(url)) {
        mWebView.loadUrl(url);
      }
    }
  }

  public final void initView() {
    // Both clients receive the bound views, so initView must run after ButterKnife.bind has filled
    // these fields.
    mWebView.setWebViewClient(new WeWebViewClient(this, mWebProgressBar, mCloseImg));
    mWebView.setWebChromeClient(new WeWebChromeClient(mTitleTxt, mWebProgressBar));
    mWebView.setActivity(this);
  }

  @Override
  public void onBackPressed() {
    // The toolbar back icon also routes here, so both it and the system back key walk web history
    // first and leave only when there is no history.
    if (mWebView != null && mWebView.canGoBack()) {
      mWebView.goBack();
    } else {
      super.onBackPressed();
    }
  }

  @OnClick({R.id.toolbar_back_img, R.id.toolbar_close_img})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.toolbar_back_img:
        onBackPressed();
        break;
      // Close button leaves the page regardless of web history
      case R.id.toolbar_close_img:
        finishActivity();
        break;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_web_view);
    ButterKnife.bind(this);

    StatusBarUtils.adjustStatusBar(findViewById(R.id.status_bar_view));
    StatusBarUtils.apply(this);

    // The clients are attached before the first load starts, so that load's progress and title
    // callbacks reach them.
    initView();
    loadPageFromIntent();
  }

  @Override
  public void onDestroy() {
    // Any exception during teardown is printed and swallowed, so super.onDestroy still runs.
    try {
      if (mWebView != null) {
        ViewGroup parent = (ViewGroup) mWebView.getParent();
        parent.removeView(mWebView);

        mWebView.stopLoading();
        mWebView.setWebChromeClient(null);
        mWebView.setWebViewClient(null);

        mWebView.destroy();
        // With the field nulled, a later onBackPressed fails the null check and falls through to
        // the default back behaviour.
        mWebView = null;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    super.onDestroy();
  }

  @Override
  public Class<ActivityPresenter> getPresenterClass() {
    return ActivityPresenter.class;
  }

  @Override
  public Class<ActivityContract> getViewClass() {
    return ActivityContract.class;
  }
}

/*
 * Settings screen that shows the app version and offers agreement and privacy pages, a logout flow
 * and a hidden device-info dialog. Logout passes through a confirmation dialog: its negative
 * button calls handleDialogResult, which calls requestLogout, which calls LoginModel.quitLogin
 * and, on success, logs out locally and shows a toast. Logo taps share the lastClickTime and
 * clickCount state from one tap to the next.
 */
package com.lansario.counselor.ui.mine;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.login.model.LoginModel;
import appinfo.AppVersion;
import cn.ralvitor.utils.StatusBarUtils;
import contract.ActivityContract;
import dialog.CommonDialog;
import kotlin.Unit;
import network.ApiCallback;
import network.ApiCallbackHelper;
import app.util2.DeviceIds;
import presenter.ActivityPresenter;
import support.ChannelHelper;
import account.LoginSession;
import cn.ralvitor.utils.AppContextHolder;
import system.OsVersionUtils;

import com.lansario.counselor.R;
import com.lansario.counselor.common.AppBaseActivity;
import com.lansario.counselor.ui.main.WebViewActivity;

public class SettingActivity extends AppBaseActivity<ActivityPresenter, ActivityContract> implements ActivityContract {
  @BindView(R.id.setting_version_txt)
  TextView mVersionTxt;

  /**
   * lastClickTime marks the start of the current one-second tap window, and clickCount counts the
   * taps after the first one in that window.
   */
  public long lastClickTime;
  public int clickCount;

  /**
   * Ignores the dialog argument and returns null so the method fits the dialog's Kotlin Unit
   * callback.
   */
  private Unit handleDialogResult(CommonDialog dialog) {
    requestLogout();
    return null;
  }

  public final void requestLogout() {
    // showLoading is matched by cancelLoading in both onSuccess and onError, so the indicator is
    // dismissed whichever way the request ends.
    showLoading();
    LoginModel.quitLogin(new ApiCallback<String>() {
      @Override
      public void onFinish() {
        ApiCallbackHelper.onFinish(this);
      }

      @Override
      public void onSuccess(String result) {
        cancelLoading();

        // The local session is cleared only after the server call succeeds; on error the user
        // stays logged in.
        logout();
        showToast(R.string.mine_setting_logout_success);
      }

      @Override
      public void onError(String error) {
        cancelLoading();
      }

      @Override
      public void onStart() {
        ApiCallbackHelper.onStart(this);
      }
    });
  }

  public final void showDeviceInfoDialog() {
    String pkg = getPackageName();
    String channel = ChannelHelper.getChannel(this);
    int OSVersion = OsVersionUtils.parseVersion(Build.VERSION.RELEASE);
    String model = Build.MODEL;

    String deviceId = DeviceIds.DeviceIdHelper.getDeviceId(AppContextHolder.getContext());
    String dfId = DeviceIds.DeviceIdHelper.getDfId();
    String releaseTime = "2024/02/27 21:23";

    // Each entry is a label, its value and a newline, except releaseTime, which ends the text
    // without a newline.
    StringBuilder builder = new StringBuilder();
    builder.append("pkg：").append(pkg).append("\n");
    builder.append("channel：").append(channel).append("\n");
    builder.append("versionName：").append("1.0.0").append("\n");
    builder.append("versionCode:").append(100).append("\n");
    builder.append("OS_version:").append(OSVersion).append("\n");
    builder.append("model:").append(model).append("\n");
    builder.append("device_id:").append(deviceId).append("\n");
    builder.append("df_if:").append(dfId).append("\n");
    builder.append("uid:").append(LoginSession.getUserId()).append("\n");
    builder.append("releaseTime:").append(releaseTime);

    final CommonDialog dialog = new CommonDialog(this);
    dialog.setTitle("提醒").setMessage(builder.toString(), false)
      .setPositiveButton("确认", null).show(this);
  }

  public final void showConfirmDialog() {
    final CommonDialog dialog = new CommonDialog(this);
    // Only the negative button leads to logout, and the positive button is given no action.
    dialog.setTitle(getString(R.string.str_remind)).setMessage(getString(R.string.mine_logout_confirm), true)
      .setNegativeButton(getString(R.string.mine_logout), this::handleDialogResult)
      .setPositiveButton(getString(R.string.mine_think_again), null)
      .show(this);
  }

  // Five taps on the logo within one second open the device info dialog
  @OnClick(R.id.setting_logo_img)
  public void onAppLogoClick() {
    long time = System.currentTimeMillis();

    // The window does not slide, because lastClickTime changes only on reset. For example, taps at
    // 0, 200, 400, 600 and 800 ms give counts 0, 1, 2, 3 and 4, but a tap at 1100 ms starts a new
    // window at 0.
    if (time - lastClickTime > 1000) {
      clickCount = 0;
      lastClickTime = time;
    } else {
      clickCount++;
    }

    // The check is for equality, so the dialog opens on the fifth tap and a sixth tap in the same
    // window (count 5) does not reopen it.
    if (clickCount == 4) {
      showDeviceInfoDialog();
    }
  }

  @OnClick({R.id.toolbar_back_img, R.id.setting_setvice_layout, R.id.setting_privacy_layout, R.id.setting_logout_txt})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.toolbar_back_img:
        onBackPressed();
        break;
      case R.id.setting_setvice_layout:
        // Both the agreement and privacy pages open in WebViewActivity through its launch helper.
        WebViewActivity.launch(this, "https://h5.app.example/master_user_agreement.html?is_test=1");
        break;
      case R.id.setting_privacy_layout:
        WebViewActivity.launch(this, "https://h5.app.example/master_privacy.html?is_test=1");
        break;
      case R.id.setting_logout_txt:
        showConfirmDialog();
        break;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_setting_page);
    ButterKnife.bind(this);

    StatusBarUtils.adjustStatusBar(findViewById(R.id.status_bar_view));

    TextView titleTxt = findViewById(R.id.toolbar_title_txt);
    titleTxt.setText(R.string.mine_setting);

    AppVersion appVersion = new AppVersion(this);
    // The label is the app name, a "v" and the version name read through AppVersion.
    mVersionTxt.setText(getString(R.string.app_name) + "v" + appVersion.getVersionName());
  }

  @Override
  public void onResume() {
    super.onResume();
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

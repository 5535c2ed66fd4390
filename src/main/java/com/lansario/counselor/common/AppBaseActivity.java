/*
 * Base activity that, during onCreate, makes the status bar transparent, sets its light mode, and
 * then builds a presenter by reflection. It wraps the base context through LanguageManager before
 * attaching it. A TaskHandler is created lazily on first post and carries delayed work, including
 * the task that shows the loading dialog. showLoadingDelayed and cancelLoading share
 * showLoadingTask and loadingDialog, so the dialog appears only if the delay runs out before
 * cancelLoading removes the task. onDestroy removes that task, clears the presenter and cancels
 * handler work.
 */
package com.lansario.counselor.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import cn.ralvitor.utils.StatusBarUtils;
import cn.dorlalin.baselib.utils.language.LanguageManager;

import com.lansario.counselor.ui.main.MainActivity;

import dialog.LoadingDialog;
import handler.TaskHandler;
import logging.Logger;
import mvp.BasePresenter;
import account.LoginSession;
import app.util.ToastUtils;

import java.lang.reflect.Constructor;

/**
 * T is built reflectively from a constructor taking V, and this activity is passed as that
 * argument, so subclasses must also be a V.
 */
public abstract class AppBaseActivity<T extends BasePresenter, V> extends AppCompatActivity {

    /**
     * Handler for posted and delayed tasks
     */
    public TaskHandler handler;
    /**
     * common progress dialog
     */
    public LoadingDialog loadingDialog;

    /**
     * Null until initPresenter succeeds, and it stays null if reflective construction fails, which
     * is why onDestroy checks it before clear().
     */
    public T presenter;

    /**
     * show loading progress dialog delayed
     */
    public Runnable showLoadingTask;

    /**
     * Read once through isLightStatusBar during onCreate, so changing it afterwards has no effect
     * unless initStatusBar runs again.
     */
    public boolean lightStatusBar = false;

    public abstract Class<T> getPresenterClass();

    public abstract Class<V> getViewClass();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        // The presenter is built after the status bar is set up and after super.onCreate, so its
        // constructor sees a created activity.
        initPresenter();
    }

    public void initPresenter() {
        try {
            // Needs a public constructor with exactly one parameter of getViewClass(); any
            // failure is only logged.
            Constructor<T> constructor = getPresenterClass().getConstructor(getViewClass());
            // If this activity is not actually a V, newInstance throws, and the catch below only
            // logs it, leaving presenter null.
            presenter = constructor.newInstance(this);
        } catch (Exception e) {
            Logger.error("Init presenter throw an error : [" + e.getMessage() + "]");
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes a still-pending show task so the dialog cannot be shown on a destroyed activity.
        if (showLoadingTask != null && handler != null) {
            handler.removeCallbacks(showLoadingTask);
        }
        if (presenter != null) {
            presenter.clear();
        }
        cancelDelayedTasks();
    }

    public void finishActivity() {
        if (isFinishing()) {
            return;
        }
        finish();
    }

    /**
     * Cancels the handler's pending tasks once the activity is finishing or destroyed.
     */
    public void cancelDelayedTasks() {
        // Returns early unless the activity is finishing or destroyed, so calling this mid-life
        // leaves posted tasks in place.
        if (!isFinishing() && !isDestroyed()) {
            return;
        }
        if (null != handler) {
            handler.cancel(null);
        }
    }

    public void postRunnable(Runnable task) {
        if (isFinishing()) {
            return;
        }
        // The handler is created on first use, so any code touching handler before a post must
        // handle null.
        if (null == handler) {
            handler = new TaskHandler();
        }
        handler.post(task);
    }

    public void postDelayed(Runnable task, long delayMillis) {
        if (isFinishing()) {
            return;
        }
        if (null == handler) {
            handler = new TaskHandler();
        }
        handler.postDelayed(task, delayMillis);
    }

    public final void initStatusBar() {
        StatusBarUtils.setColor(this, Color.TRANSPARENT, true);
        StatusBarUtils.setLightMode(this, isLightStatusBar());
    }

    public boolean isLightStatusBar() {
        return lightStatusBar;
    }

    public void showToast(@StringRes int id) {
        if (isFinishing()) {
            return;
        }
        ToastUtils.show(this, getString(id), Gravity.CENTER);
    }

    public void showLoading() {
        // Shows the dialog only after 100 ms, so cancelLoading called within that window shows
        // nothing, and the dialog is not cancelable by the user.
        showLoadingDelayed(100, false);
    }

    public void showLoadingDelayed(long delayMillis, boolean cancelable) {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (showLoadingTask == null) {
            // A single Runnable instance is reused so that removeCallbacks in cancelLoading and
            // onDestroy can match it.
            showLoadingTask = this::showLoadingDialog;
        }
        loadingDialog.setCancelEnabled(cancelable);
        // Calling this twice posts the task twice; showLoadingDialog's isShowing check keeps the
        // dialog from being shown again.
        postDelayed(showLoadingTask, delayMillis);
    }

    private void showLoadingDialog() {
        // Re-checks finishing because the activity may start finishing during the delay.
        if (!isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void cancelLoading() {
        if (isFinishing()) {
            return;
        }
        if (showLoadingTask != null && handler != null) {
            handler.removeCallbacks(showLoadingTask);
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void hideSoftInputFromWindow(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void showSoftInputFromWindow(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            // showSoftInput acts on the focused view, so focus is requested first.
            view.requestFocus();
            imm.showSoftInput(view, 0);
        }
    }

    /**
     * logout
     */
    public void logout() {
        LoginSession.clear();
        Intent intent = new Intent();
        intent.setClass(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The key and value must match what MainActivity reads from its intent.
        intent.putExtra("main_action", "login_action");

        // Inside MainActivity the session is still cleared but no intent is started.
        if (!(this instanceof MainActivity)) {
            startActivity(intent);
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping here makes resources loaded by this activity use the language chosen by
        // LanguageManager.
        super.attachBaseContext(LanguageManager.INSTANCE.wrapContext(newBase));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}

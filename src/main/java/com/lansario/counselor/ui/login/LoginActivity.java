/*
 * Login screen. Every edit to the account or password field sends both values to the presenter,
 * which answers through setLoginEnabled to enable or disable the login button. Tapping login
 * checks that both fields are filled and then calls presenter.loginAccount. On success the
 * presenter calls onLoginSuccess, which opens MainActivity and leaves this screen. The field ids,
 * click targets and text watchers are wired by the matching view binding class.
 */
package com.lansario.counselor.ui.login;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import androidx.core.content.ContextCompat;

import cn.ralvitor.utils.SpanBuilder;
import cn.ralvitor.utils.StringUtils;

import com.lansario.counselor.R;
import com.lansario.counselor.common.AppBaseActivity;
import com.lansario.counselor.ui.login.entity.LoginInfo;
import com.lansario.counselor.ui.main.MainActivity;
import com.lansario.counselor.ui.main.WebViewActivity;

import dialog.ActionDialog;
import loginpresenter.LoginPresenter;
import loginview.LoginView;

public class LoginActivity  extends AppBaseActivity<LoginPresenter, LoginView> implements LoginView {
    @BindView(R.id.login_pwd_img)
    ImageView mLoginPwdImg;
    @BindView(R.id.login_pwd_edit)
    EditText mLoginPwdEdit;
    @BindView(R.id.login_account_edit)
    EditText mLoinAccountEdit;
    @BindView(R.id.login_forget_txt)
    TextView mLoginForgetTxt;
    @BindView(R.id.login_act_txt)
    TextView mLoginActTxt;
    @BindView(R.id.login_protocol_txt)
    TextView mLoinProtocolTxt;

    /**
     * Starts false to match the masked password field; each tap on the eye icon flips it and picks
     * both the icon and the transformation from it.
     */
    public boolean passwordVisible = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must run before initView, because initView and setupProtocolText use the bound view
        // fields.
        ButterKnife.bind(this);
        initView();
    }

    public final void initView() {
        // Paint.setFlags replaces all flags, which also clears anti-aliasing, so the next line
        // sets it again.
        mLoginForgetTxt.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mLoginForgetTxt.getPaint().setAntiAlias(true);
        setupProtocolText();
    }

    /********************************************************
     * UI Controllers
     ****************************************************** */

    @OnTextChanged({R.id.login_pwd_edit, R.id.login_account_edit})
    public void onTxtChanged() {
        // Runs on every character change in either field; both current values are always sent,
        // even when only one field changed.
        presenter.checkLoginEnable(mLoinAccountEdit.getText().toString(), mLoginPwdEdit.getText().toString());
    }

    @OnClick(value = {R.id.login_pwd_img, R.id.login_forget_txt, R.id.login_act_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_pwd_img:
                passwordVisible = !passwordVisible;
                mLoginPwdImg.setImageResource(passwordVisible ? R.drawable.iconpass : R.drawable.iconpass_de);
                // HideReturnsTransformationMethod shows the password as plain text, and
                // PasswordTransformationMethod masks it.
                mLoginPwdEdit.setTransformationMethod(passwordVisible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                // Puts the cursor back at the end of the text after the transformation swap, so
                // typing continues where it stopped.
                mLoginPwdEdit.setSelection(mLoginPwdEdit.getText().length());
                break;
            case R.id.login_forget_txt:
                new ActionDialog(this).show(this);
                break;
            case R.id.login_act_txt:
                attemptLogin();
                break;
            default:
                break;
        }
    }

    /********************************************************
     * Logic Processing
     ****************************************************** */

    public final void attemptLogin() {
        String account = mLoinAccountEdit.getText().toString();
        String password = mLoginPwdEdit.getText().toString();

        if (StringUtils.isEmpty(account)) {
            showToast(R.string.login_tip3);
            return;
        }

        if (StringUtils.isEmpty(password)) {
            showToast(R.string.login_tip2);
            return;
        }

        presenter.loginAccount(account, password);
    }

    public final void setupProtocolText() {
        // Interleaves three plain tip strings styled black with two agreement names that carry
        // click spans. Each span opens a web page in WebViewActivity.
        SpanBuilder protocolBuilder = new SpanBuilder()
                .append(getString(R.string.login_protocol_tip1))
                .setForegroundColor(ContextCompat.getColor(this, R.color.black)).append(getString(R.string.protocol_name1))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        WebViewActivity.launch(LoginActivity.this, "https://h5.app-host.example/master_user_agreement.html?is_test=1");
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Replaces the default link look with this colour and an underline;
                        // without this override the span draws in the theme's link colour.
                        ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.c_077CEC));
                        ds.setUnderlineText(true);
                    }
                })
                .append(getString(R.string.login_protocol_tip2))
                .setForegroundColor(ContextCompat.getColor(this, R.color.black))
                .append(getString(R.string.protocol_name2))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        WebViewActivity.launch(LoginActivity.this, "https://h5.app-host.example/master_privacy.html?is_test=1");
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.c_077CEC));
                        ds.setUnderlineText(true);
                    }
                })
                .append(getString(R.string.login_protocol_tip3))
                .setForegroundColor(ContextCompat.getColor(this, R.color.black));
        mLoinProtocolTxt.setText(protocolBuilder.build());
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans, so the
        // links would not respond.
        mLoinProtocolTxt.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /********************************************************
     * LoginView implement
     ******************************************************/
    @Override
    public void setLoginEnabled(boolean enabled) {
        // The presenter's answer to checkLoginEnable; the login button is the login_act_txt view.
        mLoginActTxt.setEnabled(enabled);
    }

    @Override
    public void onLoginSuccess(LoginInfo loginInfo) {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // Ends this screen after starting MainActivity, using the base class's finishActivity.
        this.finishActivity();
    }


    @Override
    public Class<LoginPresenter> getPresenterClass() {
        // Tells AppBaseActivity which presenter type to use for this screen; it must match the
        // LoginPresenter type argument.
        return LoginPresenter.class;
    }

    @Override
    public Class<LoginView> getViewClass() {
        return LoginView.class;
    }
}

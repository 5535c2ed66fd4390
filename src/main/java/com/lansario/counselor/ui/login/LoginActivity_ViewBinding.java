/*
 * Wires LoginActivity to its layout. The constructor looks up six views under source, stores them
 * in the activity's fields and attaches listeners: debounced click listeners on three views call
 * onViewClicked, and text watchers on both edit fields call onTxtChanged. Every view that gets a
 * listener is also kept here, so unbind can detach the listeners and clear the activity's fields.
 * unbind works only once, guarded by target.
 */
package com.lansario.counselor.ui.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lansario.counselor.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    public LoginActivity target;

    /**
     * Views with listeners are stored separately from the activity's fields so unbind can still
     * reach them after those fields are nulled.
     */
    public View pwdImgView;

    public View pwdEditView;
    public TextWatcher pwdEditWatcher;

    public View accountEditView;
    public TextWatcher accountEditWatcher;

    public View forgetTxtView;

    public View actTxtView;

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // 为View添加OnClickListener;
        view = Utils.findRequiredView(source, R.id.login_pwd_img, "field 'mLoginPwdImg' and method 'onViewClicked'");
        target.mLoginPwdImg = Utils.castView(view, R.id.login_pwd_img, "field 'mLoginPwdImg'", ImageView.class);
        pwdImgView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has
        // been handled, so a quick double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // 为EditText添加TextWatcher;
        view = Utils.findRequiredView(source, R.id.login_pwd_edit, "field 'mLoginPwdEdit' and method 'onTxtChanged'");
        target.mLoginPwdEdit = Utils.castView(view, R.id.login_pwd_edit, "field 'mLoginPwdEdit'", EditText.class);
        pwdEditView = view;
        // Only onTextChanged forwards, so each change to the password text calls onTxtChanged
        // once; the other two callbacks are required by TextWatcher and left empty.
        pwdEditWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onTxtChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        ((TextView) view).addTextChangedListener(pwdEditWatcher);
        // 为EditText添加TextWatcher;
        view = Utils.findRequiredView(source, R.id.login_account_edit, "field 'mLoinAccountEdit' and method 'onTxtChanged'");
        target.mLoinAccountEdit = Utils.castView(view, R.id.login_account_edit, "field 'mLoinAccountEdit'", EditText.class);
        accountEditView = view;
        // Same forwarding as the password watcher, so edits in either field trigger the same
        // login-enable check.
        accountEditWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onTxtChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        ((TextView) view).addTextChangedListener(accountEditWatcher);
        // 为View添加OnClickListener;
        view = Utils.findRequiredView(source, R.id.login_forget_txt, "field 'mLoginForgetTxt' and method 'onViewClicked'");
        target.mLoginForgetTxt = Utils.castView(view, R.id.login_forget_txt, "field 'mLoginForgetTxt'", TextView.class);
        forgetTxtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // 为View添加OnClickListener;
        view = Utils.findRequiredView(source, R.id.login_act_txt, "field 'mLoginActTxt' and method 'onViewClicked'");
        target.mLoginActTxt = Utils.castView(view, R.id.login_act_txt, "field 'mLoginActTxt'", TextView.class);
        actTxtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The protocol text has no listener here; its links are handled by its spans, so no view
        // reference is kept for unbind.
        target.mLoinProtocolTxt = Utils.findRequiredViewAsType(source, R.id.login_protocol_txt, "field 'mLoinProtocolTxt'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copying target to a local and nulling the field first makes a second unbind call throw
        // instead of running the cleanup again.
        LoginActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clears the activity's view fields so it no longer holds the views after unbinding.
        target.mLoginPwdImg = null;
        target.mLoginPwdEdit = null;
        target.mLoinAccountEdit = null;
        target.mLoginForgetTxt = null;
        target.mLoginActTxt = null;
        target.mLoinProtocolTxt = null;

        // The anonymous listeners capture target, so detaching them stops the views from keeping
        // the activity reachable.
        pwdImgView.setOnClickListener(null);
        pwdImgView = null;
        ((TextView) pwdEditView).removeTextChangedListener(pwdEditWatcher);
        pwdEditWatcher = null;
        pwdEditView = null;
        ((TextView) accountEditView).removeTextChangedListener(accountEditWatcher);
        accountEditWatcher = null;
        accountEditView = null;
        forgetTxtView.setOnClickListener(null);
        forgetTxtView = null;
        actTxtView.setOnClickListener(null);
        actTxtView = null;
    }
}

/*
 * Wires MainActivity to its layout. The constructor stores ten views in the activity's fields and
 * attaches debounced click listeners to eight views that all call onClick. Only get_contact_txt is
 * both a field and a click target; the seven layouts are click targets only. Those eight views are
 * kept here so unbind can remove their listeners after clearing the activity's fields, and unbind
 * works only once.
 */
package com.lansario.counselor.ui.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lansario.counselor.R;
import com.lansario.counselor.ui.main.widget.ConsultChatView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind; a second unbind call sees null and throws.
     */
    public MainActivity target;

    /**
     * Kept only so unbind can detach the listener; the seven layout fields below have no other
     * reference.
     */
    public View getContactTxtView;

    public View settingLayoutView;

    public View preemptiveAnswerLayoutView;

    public View consultationLayoutView;

    public View skillLayoutView;

    public View stepCheckLayoutView;

    public View incomeLayoutView;

    public View qdQuestionLayoutView;

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // 为View添加OnClickListener;
        view = Utils.findRequiredView(source, R.id.get_contact_txt, "field 'mGetContactTxt' and method 'onClick'");
        target.mGetContactTxt = Utils.castView(view, R.id.get_contact_txt, "field 'mGetContactTxt'", TextView.class);
        getContactTxtView = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap does not run onClick
        // twice, for example twice calling changeReceivingStatus.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // These views get no listener, so they are bound by type directly and no reference is kept
        // for unbind.
        target.mConsultSessionLayout = Utils.findRequiredViewAsType(source, R.id.consult_session_layout, "field 'mConsultSessionLayout'", FrameLayout.class);
        target.mApplyConsultLayout = Utils.findRequiredViewAsType(source, R.id.apply_consult_layout, "field 'mApplyConsultLayout'", FrameLayout.class);
        target.mConsultChatView = Utils.findRequiredViewAsType(source, R.id.consult_chat_view, "field 'mConsultChatView'", ConsultChatView.class);
        target.mTodayQuesNumTxt = Utils.findRequiredViewAsType(source, R.id.today_ques_num_txt, "field 'mTodayQuesNumTxt'", TextView.class);
        target.mTodayContactTimeTxt = Utils.findRequiredViewAsType(source, R.id.today_contact_time_txt, "field 'mTodayContactTimeTxt'", TextView.class);
        target.mTodayQuesMoneyTxt = Utils.findRequiredViewAsType(source, R.id.today_ques_money_txt, "field 'mTodayQuesMoneyTxt'", TextView.class);
        target.mTodayContactMoneyTxt = Utils.findRequiredViewAsType(source, R.id.today_contact_money_txt, "field 'mTodayContactMoneyTxt'", TextView.class);
        target.mTotalMonthMoneyTxt = Utils.findRequiredViewAsType(source, R.id.total_month_money_txt, "field 'mTotalMonthMoneyTxt'", TextView.class);
        target.mTodayMonthUnitTxt = Utils.findRequiredViewAsType(source, R.id.today_month_unit_txt, "field 'mTodayMonthUnitTxt'", TextView.class);
        // Layouts bound only for clicks; they do not appear as fields in MainActivity, and the
        // description string names only the method.
        view = Utils.findRequiredView(source, R.id.setting_layout, "method 'onClick'");
        settingLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.preemptive_answer_layout, "method 'onClick'");
        preemptiveAnswerLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.consultation_layout, "method 'onClick'");
        consultationLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.skill_layout, "method 'onClick'");
        skillLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.step_check_layout, "method 'onClick'");
        stepCheckLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.income_layout, "method 'onClick'");
        incomeLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // All eight click listeners call the same onClick, which chooses its action from the view
        // id.
        view = Utils.findRequiredView(source, R.id.qd_question_layout, "method 'onClick'");
        qdQuestionLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target and nulling the field first ensures the cleanup runs at most once.
        MainActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clears all ten activity view fields so the activity no longer holds the views.
        target.mGetContactTxt = null;
        target.mConsultSessionLayout = null;
        target.mApplyConsultLayout = null;
        target.mConsultChatView = null;
        target.mTodayQuesNumTxt = null;
        target.mTodayContactTimeTxt = null;
        target.mTodayQuesMoneyTxt = null;
        target.mTodayContactMoneyTxt = null;
        target.mTotalMonthMoneyTxt = null;
        target.mTodayMonthUnitTxt = null;

        // The anonymous listeners capture target, so removing them stops the views from keeping
        // the activity reachable.
        getContactTxtView.setOnClickListener(null);
        getContactTxtView = null;
        settingLayoutView.setOnClickListener(null);
        settingLayoutView = null;
        preemptiveAnswerLayoutView.setOnClickListener(null);
        preemptiveAnswerLayoutView = null;
        consultationLayoutView.setOnClickListener(null);
        consultationLayoutView = null;
        skillLayoutView.setOnClickListener(null);
        skillLayoutView = null;
        stepCheckLayoutView.setOnClickListener(null);
        stepCheckLayoutView = null;
        incomeLayoutView.setOnClickListener(null);
        incomeLayoutView = null;
        qdQuestionLayoutView.setOnClickListener(null);
        qdQuestionLayoutView = null;
    }
}

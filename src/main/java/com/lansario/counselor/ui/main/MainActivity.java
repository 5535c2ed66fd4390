/*
 * Home screen for a logged-in counselor. On create it sends a logged-out user to LoginActivity and
 * finishes, routes any push clickAction from the intent, then asks the presenter for user info and
 * subscribes to bus events. Each onResume asks the presenter for the current consultation, month
 * totals and today's totals. The presenter reports back through showConsultSession,
 * showMonthStats, showTodayStats and setReceivingStatus. Clicks either open other screens or call
 * the presenter.
 */
package com.lansario.counselor.ui.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.jeremyliao.liveeventbus.LiveEventBus;

import cn.ralvitor.utils.StringUtils;
import cn.ralvitor.utils.StatusBarUtils;

import com.lansario.counselor.R;
import com.lansario.counselor.common.AppBaseActivity;
import com.lansario.counselor.ui.consult.ConsultChatActivity;
import com.lansario.counselor.ui.consult.entity.ApplyInfoBean;
import com.lansario.counselor.ui.consult.entity.ConsultSession;
import com.lansario.counselor.ui.login.LoginActivity;
import com.lansario.counselor.ui.main.entity.QuestionBean;
import com.lansario.counselor.ui.main.widget.ConsultChatView;
import com.lansario.counselor.ui.mine.MineAnsRecordDetailActivity;
import com.lansario.counselor.ui.mine.MineConsultationActivity;
import com.lansario.counselor.ui.mine.MineEarnListActivity;
import com.lansario.counselor.ui.mine.MineIntroductionActivity;
import com.lansario.counselor.ui.mine.MinePreemptiveAnswerActivity;
import com.lansario.counselor.ui.mine.MineSkillActivity;
import com.lansario.counselor.ui.mine.SettingActivity;

import account.LoginSession;
import appcore.PushActionRouter;
import app.util2.DurationFormatter;
import app.util2.NumberFormatter;
import logging.Logger;
import counselor.presenter.ConsultPresenter;
import mainview.MainView;
import com.lansario.counselor.ui.main.entity.OrderStatistics;

public class MainActivity extends AppBaseActivity<ConsultPresenter, MainView> implements MainView {

    @BindView(R.id.consult_session_layout)
    FrameLayout mConsultSessionLayout;
    @BindView(R.id.apply_consult_layout)
    FrameLayout mApplyConsultLayout;
    @BindView(R.id.consult_chat_view)
    ConsultChatView mConsultChatView;
    @BindView(R.id.today_ques_num_txt)
    TextView mTodayQuesNumTxt;
    @BindView(R.id.today_contact_time_txt)
    TextView mTodayContactTimeTxt;
    @BindView(R.id.today_ques_money_txt)
    TextView mTodayQuesMoneyTxt;
    @BindView(R.id.today_contact_money_txt)
    TextView mTodayContactMoneyTxt;
    @BindView(R.id.total_month_money_txt)
    TextView mTotalMonthMoneyTxt;
    @BindView(R.id.today_month_unit_txt)
    TextView mTodayMonthUnitTxt;
    @BindView(R.id.get_contact_txt)
    TextView mGetContactTxt;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Passes the version text view to StatusBarUtils.adjustStatusBar.
        StatusBarUtils.adjustStatusBar(findViewById(R.id.main_version_txt));

        initView();
        // handleClickAction finishes this screen when nobody is logged in; this return skips the
        // data request and event subscriptions in that case.
        if (isFinishing()) {
            return;
        }
        initData();

        subscribeEvents();
    }

    public final void initData() {
        presenter.getUserInfo();
    }

    public final void subscribeEvents() {
        // observe(this, ...) ties each subscription to this activity's lifecycle, so no manual
        // unsubscribe is needed in onDestroy.
        LiveEventBus.get("event_reply_question_success", Boolean.class).observe(this, MainActivity::onReplyQuestionSuccess);

        LiveEventBus.get("event_update_user_info_success", Boolean.class).observe(this, MainActivity::onUserInfoUpdated);

        // A consultation-apply event reloads the current consultation with the same presenter call
        // that onResume makes.
        LiveEventBus.get("event_consult_apply", ApplyInfoBean.class).observe(this, this::onConsultApply);
    }

    public final void initView() {
        handleClickAction(getIntent());
    }

    /**
     * Runs on create and on every new intent. The login check comes first, so a push can never
     * route for a logged-out user. A null intent falls back to the current one. Missing extras or
     * an empty clickAction do nothing. Example: extras holding clickAction "x" lead to
     * PushActionRouter.route(this, "x").
     */
    public final void handleClickAction(Intent intent) {
        if (!LoginSession.isLoggedIn()) {
            startActivity(new Intent(this, LoginActivity.class));
            finishActivity();
            return;
        }
        Intent pushIntent = intent == null ? getIntent() : intent;
        Bundle bundle = pushIntent.getExtras();
        if (bundle != null) {
            String clickAction = bundle.getString("clickAction");
            Logger.debug("clickAction: " + clickAction);
            if (StringUtils.isEmpty(clickAction)) {
                return;
            }
            PushActionRouter.route(this, clickAction);
        }


    }


    @Override
    public void showConsultSession(ConsultSession session) {
        // Three states: null or ended hides the whole block; started shows the chat view with the
        // session; otherwise shows the apply layout, whose click opens the chat.
        if (session == null || session.isEnd()) {
            mConsultSessionLayout.setVisibility(View.GONE);
        } else {
            mConsultSessionLayout.setVisibility(View.VISIBLE);
            if (session.isStarted()) {
                mApplyConsultLayout.setVisibility(View.GONE);
                mConsultChatView.setVisibility(View.VISIBLE);
                mConsultChatView.setChatProcessData(session);
            } else {
                mConsultChatView.setVisibility(View.GONE);
                mApplyConsultLayout.setVisibility(View.VISIBLE);
                // Each call sets a new listener that captures the latest session, so a click
                // always uses the most recent data from the presenter.
                mApplyConsultLayout.setOnClickListener(view -> onApplyConsultClick(session, view));
            }
        }
    }

    @Override
    public void openAnswerRecord(QuestionBean data) {
        MineAnsRecordDetailActivity.startAnswerEditor(this, data);
    }

    public static void onUserInfoUpdated(Boolean aBoolean) {
    }

    private void onApplyConsultClick(ConsultSession session, View view) {
        // Hides the apply prompt before opening the chat screen with the session id as a string
        // and true as the third argument.
        mApplyConsultLayout.setVisibility(View.GONE);
        ConsultChatActivity.start(this, String.valueOf(session.getId()), true);
    }

    private void onConsultApply(ApplyInfoBean applyInfoBean) {
        presenter.getProcessConsult();
    }

    public static void onReplyQuestionSuccess(Boolean aBoolean) {
    }

    /********************************************************
     * UI Controllers
     ******************************************************/
    @OnClick({R.id.qd_question_layout, R.id.step_check_layout, R.id.income_layout, R.id.skill_layout, R.id.consultation_layout,
            R.id.preemptive_answer_layout, R.id.setting_layout, R.id.get_contact_txt})
    public void onClick(View view) {
        // Two cases call the presenter (the question layout and the receiving toggle); the rest
        // start screens with plain intents. There is no default branch, so other ids are ignored.
        switch (view.getId()) {
            case R.id.qd_question_layout:
                presenter.getQdQuestion();
                break;
            case R.id.step_check_layout:
                startActivity(new Intent(this, MineIntroductionActivity.class));
                break;
            case R.id.income_layout:
                startActivity(new Intent(this, MineEarnListActivity.class));
                break;
            case R.id.skill_layout:
                startActivity(new Intent(this, MineSkillActivity.class));
                break;
            case R.id.consultation_layout:
                startActivity(new Intent(this, MineConsultationActivity.class));
                break;
            case R.id.preemptive_answer_layout:
                startActivity(new Intent(this, MinePreemptiveAnswerActivity.class));
                break;
            case R.id.setting_layout:
                startActivity(new Intent(this, SettingActivity.class));
                break;
            case R.id.get_contact_txt:
                // The button label changes only through setReceivingStatus, not here.
                presenter.changeReceivingStatus();
                break;
        }
    }

    /********************************************************
     * MainView implement
     ******************************************************/
    @Override
    @SuppressLint("SetTextI18n")
    public void showTodayStats(OrderStatistics todayStats) {
        // Contact and question parts are null-checked separately, so either can update alone.
        // Contact count is shown as a duration and its money through formatPrice.
        if (todayStats.getContactStats() != null) {
            mTodayContactTimeTxt.setText(DurationFormatter.INSTANCE.formatDuration(todayStats.getContactStats().getCount()));
            mTodayContactMoneyTxt.setText(todayStats.getContactStats().getUnit() + " "
                    + NumberFormatter.INSTANCE.formatPrice(todayStats.getContactStats().getMoney()));
        }
        if (todayStats.getQuestionStats() != null) {
            mTodayQuesNumTxt.setText(String.valueOf(todayStats.getQuestionStats().getCount()));
            // Question money is joined to the unit as is, without formatPrice. Example: unit "A"
            // and money 5 give "A 5".
            mTodayQuesMoneyTxt.setText(todayStats.getQuestionStats().getUnit() + " " + todayStats.getQuestionStats().getMoney());
        }
    }

    @Override
    public void setReceivingStatus(String status) {
        // Only the exact status "STOP" shows the start-receiving label; any other value shows the
        // stop-receiving label.
        if (StringUtils.isEqual(status, "STOP")) {
            mGetContactTxt.setText(R.string.str_static_receive_contact);
        } else {
            mGetContactTxt.setText(R.string.str_static_stop_receive_contact);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume keeps the consultation and stats current after returning from
        // the screens opened by onClick.
        presenter.getProcessConsult();
        presenter.getMonthOrderData();
        presenter.getTodayOrderData();
    }


    @Override
    public void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);
        if (newIntent != null) {
            // setIntent makes later getIntent calls return this newer intent before its
            // clickAction is handled.
            setIntent(newIntent);
            handleClickAction(newIntent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the chat view's countdown when the screen is destroyed.
        mConsultChatView.cancelCountDown();
    }

    @Override
    public void showMonthStats(OrderStatistics monthStats) {
        // Unlike showTodayStats there is no null check, so monthStats must be non-null.
        mTodayMonthUnitTxt.setText(monthStats.getUnit());
        mTotalMonthMoneyTxt.setText(NumberFormatter.INSTANCE.formatPrice(monthStats.getMoney()));
    }

    @Override
    public Class<ConsultPresenter> getPresenterClass() {
        // Tells AppBaseActivity which presenter type to use; it must match the ConsultPresenter
        // type argument.
        return ConsultPresenter.class;
    }

    @Override
    public Class<MainView> getViewClass() {
        return MainView.class;
    }
}

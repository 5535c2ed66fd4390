/*
 * Drives the counselor main screen: each public method starts one MainModel request, and its
 * callback pushes the result into the MainView. The user-info, status-toggle and question requests
 * show the view's loading indicator in onStart and cancel it in onFinish; the session and
 * statistics requests hand start and finish to ApiCallbacks instead. mAskStatus caches the last
 * receiving status, written by getUserInfo and changeReceivingStatus and read by
 * changeReceivingStatus, so the toggle depends on one of those having succeeded first. Today and
 * month statistics go through separate callback classes that call back into package-private
 * methods here.
 */
package counselor.presenter;

import cn.ralvitor.utils.StringUtils;

import com.lansario.counselor.ui.consult.entity.ConsultSession;
import com.lansario.counselor.ui.login.entity.LoginUserInfo;
import com.lansario.counselor.ui.main.entity.QuestionBean;
import com.lansario.counselor.ui.main.model.AskStatus;

import mvp.BasePresenter;
import network.ApiCallback;
import network.ApiCallbacks;
import sc.MainModel;
import com.lansario.counselor.ui.main.entity.OrderStatistics;
import mainview.MainView;

public class ConsultPresenter implements BasePresenter {

    private final MainView mView;
    /**
     * Last ask status reported by the server; null until getUserInfo or changeReceivingStatus
     * succeeds.
     */
    private String mAskStatus;

    public ConsultPresenter(MainView view) {
        mView = view;
    }

    @Override
    public void clear() {
    }

    public void getProcessConsult() {
        MainModel.getProcessSession(new ApiCallback<ConsultSession>() {
            @Override
            public void onStart() {
                ApiCallbacks.onStart(this);
            }

            @Override
            public void onSuccess(ConsultSession data) {
                mView.showConsultSession(data);
            }

            @Override
            public void onError(String msg) {
                // A failed lookup is shown as no session, the same call as a successful empty
                // result, rather than as an error message.
                mView.showConsultSession(null);
            }

            @Override
            public void onFinish() {
                ApiCallbacks.onFinish(this);
            }
        });
    }

    public void getUserInfo() {
        MainModel.getUserInfo(new ApiCallback<LoginUserInfo>() {
            @Override
            public void onStart() {
                mView.showLoading();
            }

            @Override
            public void onSuccess(LoginUserInfo data) {
                // Cached here so a later changeReceivingStatus knows the current state.
                mAskStatus = data.getAskStatus();
                mView.setReceivingStatus(data.getAskStatus());
            }

            @Override
            public void onError(String msg) {
                ApiCallbacks.onError(this, msg);
            }

            @Override
            public void onFinish() {
                mView.cancelLoading();
            }
        });
    }

    /**
     * The flag is derived from the cache: a cached "STOP" passes true, and any other cached status
     * passes false.
     */
    public void changeReceivingStatus() {
        // Passes whether receiving is currently stopped
        MainModel.changeAskStatus(StringUtils.isEqual(mAskStatus, "STOP"), new ApiCallback<AskStatus>() {
            @Override
            public void onStart() {
                mView.showLoading();
            }

            @Override
            public void onSuccess(AskStatus data) {
                // The server's reply replaces the cache, so a second toggle uses the new state
                // rather than the one read at login.
                mAskStatus = data.getAsk_status();
                mView.setReceivingStatus(data.getAsk_status());
            }

            @Override
            public void onError(String msg) {
                ApiCallbacks.onError(this, msg);
            }

            @Override
            public void onFinish() {
                mView.cancelLoading();
            }
        });
    }

    public void getTodayOrderData() {
        MainModel.getTodayOrderData(new TodayOrderCallback(this));
    }

    public void getQdQuestion() {
        MainModel.getQdQuestion(new ApiCallback<QuestionBean>() {
            @Override
            public void onStart() {
                mView.showLoading();
            }

            @Override
            public void onSuccess(QuestionBean data) {
                // On success the fetched question opens the answer record screen directly.
                mView.openAnswerRecord(data);
            }

            @Override
            public void onError(String msg) {
                ApiCallbacks.onError(this, msg);
            }

            @Override
            public void onFinish() {
                mView.cancelLoading();
            }
        });
    }

    public void getMonthOrderData() {
        MainModel.getMonthOrderData(new MonthOrderCallback(this));
    }

    /**
     * Called from TodayOrderCallback.onSuccess; package-private so only the callback classes in
     * this package reach it.
     */
    void onTodayOrderLoaded(OrderStatistics data) {
        mView.showTodayStats(data);
    }

    /**
     * Called from MonthOrderCallback.onSuccess.
     */
    void onMonthOrderLoaded(OrderStatistics data) {
        mView.showMonthStats(data);
    }
}

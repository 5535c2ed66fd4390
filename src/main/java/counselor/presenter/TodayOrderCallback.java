/*
 * Callback for today's order statistics request: success is forwarded to the presenter's
 * onTodayOrderLoaded, while start, finish and error go to the shared ApiCallbacks handlers.
 */
package counselor.presenter;

import network.ApiCallback;
import network.ApiCallbacks;
import com.lansario.counselor.ui.main.entity.OrderStatistics;

public final class TodayOrderCallback implements ApiCallback<OrderStatistics> {
    /**
     * Held for the callback's lifetime, so the presenter stays reachable until the request ends.
     */
    public final ConsultPresenter presenter;

    public TodayOrderCallback(ConsultPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFinish() {
        ApiCallbacks.onFinish(this);
    }

    @Override
    public void onError(String msg) {
        ApiCallbacks.onError(this, msg);
    }

    @Override
    public void onStart() {
        ApiCallbacks.onStart(this);
    }

    @Override
    public final void onSuccess(OrderStatistics orderStatistics) {
        presenter.onTodayOrderLoaded(orderStatistics);
    }
}

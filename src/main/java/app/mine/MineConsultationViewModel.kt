/*
 * Fetches monthly consultation totals in one request and posts them to monthLiveData. The call
 * suspends until the response arrives, so it must run inside a coroutine.
 */
package app.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.viewmodel.BaseViewModel
import cn.ralvitor.kt.net.Get
import com.lansario.counselor.ui.mine.entity.ConsultationMonthBean

class MineConsultationViewModel(application: Application) : BaseViewModel(application) {
    val monthLiveData: MutableLiveData<ConsultationMonthBean> = MutableLiveData()

    suspend fun getMineConsultation() {
        val response = Get<ConsultationMonthBean>("/api_counselor/auth/order/ask/month/total").await()

        monthLiveData.postValue(response)
    }
}

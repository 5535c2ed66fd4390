/*
 * Loads the monthly answer summary on Dispatchers.IO and publishes it through answerMonthData.
 * getMonthAnswerData suspends until the request ends, then posts the result, which may be null
 * because the fetch returns a nullable bean.
 */
package app.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.viewmodel.BaseViewModel
import cn.ralvitor.kt.net.NetDeferred
import com.lansario.counselor.ui.mine.entity.AnswerMonthDataBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class MinePreAnswerViewModel(application: Application) : BaseViewModel(application) {
    private val answerMonthData = MutableLiveData<AnswerMonthDataBean>()
    val getAnswerMonthData: MutableLiveData<AnswerMonthDataBean>
        get() = answerMonthData

    suspend fun getMonthAnswerData() {
        val resultDataBean =
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                getAnswerMonthCoroutine("/api_counselor/auth/order/rush/answer/month/total")
            }).await()
        // postValue may be called from any thread and delivers the value on the main thread.
        answerMonthData.postValue(resultDataBean)
    }
}

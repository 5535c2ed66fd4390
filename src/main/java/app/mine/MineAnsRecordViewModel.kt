/*
 * Loads answer records ten per page and posts each page to one LiveData. Each response's offset is
 * stored and sent with the next request, so a later non-refresh call continues after the last
 * page.
 */
package app.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import cn.ralvitor.kt.net.Get
import com.lansario.counselor.ui.mine.entity.AnswerRecordResponseBean
import app.util.launchAndroidScope
import app.viewmodel.BaseViewModel

class MineAnsRecordViewModel(application: Application) :
    BaseViewModel(application) {

    private val answerRecordLiveData = MutableLiveData<AnswerRecordResponseBean>()
    private val pageSize = 10
    private var offset: Long = 0
    var isRefreshing = true
        private set
    var hasMore = true

    /**
     * 获取回答记录列表
     */
    fun loadAnsRecordList(isRefresh: Boolean) {
        // A refresh restarts paging at offset 0; otherwise the offset left by the previous
        // response is reused.
        if (isRefresh) {
            offset = 0L
        }
        isRefreshing = isRefresh
        launchAndroidScope {
            val entity = Get<AnswerRecordResponseBean>("/api_counselor/auth/order/rush/answer") {
                param("offset", offset)
                param("limit", pageSize)
            }.await()
            offset = entity.offset
            // hasMore is true only when the server reports exactly 1.
            hasMore = entity.hasMore == 1
            getAnswerRecordLiveData().postValue(entity)
        }
    }

    fun getAnswerRecordLiveData() = answerRecordLiveData
}

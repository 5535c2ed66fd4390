/*
 * Loads consultation orders page by page and posts each page to consultationList. Passing
 * clearOffset true restarts from offset 0 and marks the load as a refresh, while false continues
 * from where the last response left off.
 */
package app.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.util.launchAndroidScope
import app.viewmodel.BaseViewModel
import cn.ralvitor.kt.net.Get
import com.lansario.counselor.ui.mine.entity.MineConsultationResponseBean

class MineConsultationListViewModel(application: Application) : BaseViewModel(application) {
    val consultationList: MutableLiveData<MineConsultationResponseBean> = MutableLiveData()
    var refreshing = true
        private set
    var hasMore = true
    private var offset = 0L
    private val pageSize = 10

    fun getMineConsultationList(clearOffset: Boolean) {
        if (clearOffset) offset = 0L
        // Observers can read this after a page is posted to tell whether it starts over or follows
        // on from the previous page.
        refreshing = clearOffset
        launchAndroidScope {
            val data = Get<MineConsultationResponseBean>("/api_counselor/auth/order/ask") {
                param("offset", offset)
                param("limit", pageSize)
            }.await()
            // The next offset comes from the server rather than being computed as offset plus
            // pageSize.
            offset = data.offset
            // Only the value 1 counts as more pages.
            hasMore = data.hasMore == 1
            consultationList.postValue(data)
        }
    }
}

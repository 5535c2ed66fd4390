/*
 * Loads a paged monthly income list and the detail records for one period, then publishes each
 * result through LiveData. Both loaders build a GET request on the IO dispatcher, run it
 * synchronously with OkHttp, convert the body with the request's converter, and await the result
 * inside launchAndroidScope. The paging state (offset, hasMore, refreshing) is read and written
 * only by the list loader.
 */
package app.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.util.launchAndroidScope
import app.viewmodel.BaseViewModel
import cn.ralvitor.kt.net.exception.ConvertException
import cn.ralvitor.kt.net.exception.NetException
import com.lansario.counselor.ui.mine.entity.MineChildEarnBean
import com.lansario.counselor.ui.mine.entity.MineEarnBean
import com.lansario.counselor.ui.mine.entity.MineEarnResponseBean
import cn.ralvitor.kt.net.NetConfig
import cn.ralvitor.kt.net.NetDeferred
import cn.ralvitor.kt.net.request.Method
import cn.ralvitor.kt.net.request.UrlRequest
import cn.ralvitor.kt.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import okhttp3.Request
import okhttp3.Response
import com.google.gson.reflect.TypeToken
import kotlin.reflect.typeOf

class MineEarnListViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Holds only the latest page's dataList; observers must append pages themselves when
     * refreshing is false.
     */
    val earnList = MutableLiveData<List<MineEarnBean>>()
    val monthChildEarns = MutableLiveData<Pair<Int, List<MineChildEarnBean>>>()
    /**
     * Taken from each response rather than advanced by pageSize, so the server decides where the
     * next page starts.
     */
    private var offset: Long = 0
    private val pageSize: Int = 10
    var refreshing: Boolean = true
        private set
    /**
     * Becomes true only when the response's hasMore equals 1; any other value ends paging.
     */
    var hasMore: Boolean = true

    fun getMineEarnList(refreshing: Boolean) {
        // A refresh restarts at offset 0, while a load-more call reuses the offset returned by the
        // previous response.
        if (refreshing) {
            offset = 0
        }
        this.refreshing = refreshing
        launchAndroidScope {
            // The blocking execute() runs on Dispatchers.IO, and await() suspends the launching
            // coroutine until the converted bean is ready.
            val mineEarnListResponse = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                // * 请求列表
                coroutineContext.ensureActive()
                val netRequest = UrlRequest()
                netRequest.setPath("/api_counselor/auth/user/income/month")
                netRequest.method = Method.GET
                netRequest.setGroup(coroutineContext[CoroutineExceptionHandler])
                netRequest.setTag(null)
                netRequest.param("offset", offset)
                netRequest.param("limit", pageSize)
                NetConfig.requestInterceptor?.intercept(netRequest)
                // Records the target Kotlin type on the request so the converter can produce
                // MineEarnResponseBean.
                netRequest.okHttpRequest.setKType(typeOf<MineEarnResponseBean>())
                val okHttpRequest: Request = netRequest.buildRequest()
                val response: Response = netRequest.okHttpClient.newCall(okHttpRequest).execute()
                val converter = netRequest.converter
                try {
                    converter.onConvert(EarnListTypeToken().type, response) as MineEarnResponseBean
                } catch (e: NetException) {
                    throw e
                } catch (e: Throwable) {
                    throw ConvertException(response, cause = e)
                }
            }).await()
            // This runs only after await() succeeds, so a failed request leaves offset and hasMore
            // unchanged.
            offset = mineEarnListResponse.offset
            hasMore = mineEarnListResponse.hasMore == 1
            earnList.postValue(mineEarnListResponse.dataList)
        }
    }

    /**
     * Only ds is sent to the server; month is echoed back in the posted pair so observers know
     * which month the records belong to.
     */
    fun getMineEarnMonth(ds: Long, month: Int) {
        launchAndroidScope {
            val mineEarnListResponse = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                // * 请求列表
                coroutineContext.ensureActive()
                val netRequest = UrlRequest()
                netRequest.setPath("/api_counselor/auth/user/income/month/record/all")
                netRequest.method = Method.GET
                netRequest.setGroup(coroutineContext[CoroutineExceptionHandler])
                netRequest.setTag(null)
                netRequest.param("ds", ds)
                NetConfig.requestInterceptor?.intercept(netRequest)
                netRequest.okHttpRequest.setKType(typeOf<List<MineChildEarnBean>>())
                val okHttpRequest: Request = netRequest.buildRequest()
                val response: Response = netRequest.okHttpClient.newCall(okHttpRequest).execute()
                val converter = netRequest.converter
                try {
                    converter.onConvert(ChildEarnListTypeToken().type, response) as List<MineChildEarnBean>
                } catch (e: NetException) {
                    throw e
                } catch (e: Throwable) {
                    throw ConvertException(response, cause = e)
                }
            }).await()
            monthChildEarns.postValue(Pair(month, mineEarnListResponse))
        }

    }

    /**
     * Subclassing TypeToken keeps the generic type available at runtime, so the element type of
     * the list is not erased.
     */
    private class EarnListTypeToken :
        TypeToken<MineEarnResponseBean>()

    private class ChildEarnListTypeToken :
        TypeToken<List<MineChildEarnBean>>()
}

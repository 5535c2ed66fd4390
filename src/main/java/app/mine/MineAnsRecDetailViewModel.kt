/*
 * Sends an abandon request (DELETE) or a reply request (POST) for one order and posts the Boolean
 * result to that action's own LiveData. Both methods suspend, so callers must run them inside a
 * coroutine.
 */
package app.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import cn.ralvitor.kt.net.Delete
import cn.ralvitor.kt.net.Post
import app.viewmodel.BaseViewModel

class MineAnsRecDetailViewModel(application: Application) : BaseViewModel(application) {

    private val abandonResult = MutableLiveData<Boolean>()
    private val replyResult = MutableLiveData<Boolean>()

    suspend fun abandonQuestion(orderId: Int) {

        val result = Delete<Boolean>("/api_counselor/auth/answer/rush/abandon") {
            param("order_id", orderId)
        }.await()
        abandonResult.postValue(result)
    }

    /**
     * Unlike abandon, which sends the order id as a parameter, reply sends the order id and
     * message together as a JSON body.
     */
    suspend fun replyQuestion(orderId: Int, replyMessage: String) {
        val result = Post<Boolean>("/api_counselor/auth/answer/reply") {
            json("order_id" to orderId, "reply_message" to replyMessage)
        }.await()
        replyResult.postValue(result)
    }

    fun getAbandonResult() = abandonResult
    fun getReplyResult() = replyResult
}

/*
 * Provides a screen's network calls for accepting a session invite and loading session details,
 * plus a seconds countdown published through LiveData. startCountDown first cancels any running
 * countdown, then runs a new one in viewModelScope, so it also ends when the view model is
 * cleared.
 */
package consult.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import cn.ralvitor.kt.net.Get
import cn.ralvitor.kt.net.Post
import com.lansario.counselor.ui.consult.entity.ConsultSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ConsultChatViewModel(application: Application) : BaseViewModel(application) {

    private val countDown = MutableLiveData<Int>()
    /**
     * Holds only the most recent countdown; each startCountDown call replaces it.
     */
    var countDownJob: Job? = null

    /**
     * Inserts sessionId into the endpoint path and suspends until the Boolean response arrives.
     */
    suspend fun acceptInvite(sessionId: String): Boolean =
        Post<Boolean>(String.format("/api_counselor/auth/session/%s/invite_accept", sessionId)).await()

    suspend fun getSessionDetail(sessionId: String): ConsultSession =
        Get<ConsultSession>(String.format("/api_counselor/auth/session/detail/%s", sessionId)).await()

    fun getCountDown(): MutableLiveData<Int> {
        return countDown
    }

    fun startCountDown(time: Int) {
        // Stops any earlier countdown so two timers never write into countDown at once.
        cancelCountDown()
        // Emits time, time - 1, ..., 0 with one second between values
        countDownJob =
            flow<Int> {
                // With time 3 this emits 3, 2, 1, 0; a negative time emits nothing.
                for (t in time downTo 0) {
                    emit(t)
                    delay(1000)
                }
            }.onEach {
                // LiveData.value must be set on the main thread, which viewModelScope's dispatcher
                // provides.
                getCountDown().value = it
            }
                .flowOn(Dispatchers.Main)
                .launchIn(viewModelScope)
    }

    fun cancelCountDown() {
        // Does nothing when no countdown has started.
        countDownJob?.cancel()
    }

}

/*
 * Loads a counselor's skill types and saves their skill choices over HTTP, publishing each result
 * through LiveData. setSkillType sends both selections, stores the returned user info in
 * LoginSession, then posts it to observers.
 */
package app.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import cn.ralvitor.kt.net.Get
import cn.ralvitor.kt.net.Put
import com.lansario.counselor.ui.login.entity.LoginUserInfo
import com.lansario.counselor.ui.mine.entity.SkillResponseBean
import account.LoginSession
import app.viewmodel.BaseViewModel

class MineSkillViewModel(application: Application) : BaseViewModel(application) {

    private val _skillTypeResult = MutableLiveData<SkillResponseBean>()
    private val _skillConfigResult = MutableLiveData<Any>()

    fun getSkillTypeResult(): MutableLiveData<SkillResponseBean> = _skillTypeResult

    suspend fun getSkillType() {
        val result = Get<SkillResponseBean?>("/api_counselor/auth/user/skill/type") {
            // 不配置
        }.await()
        // postValue allows posting off the main thread; a null result is posted as well.
        _skillTypeResult.postValue(result)
    }

    fun getSkillConfigResult(): MutableLiveData<Any> = _skillConfigResult

    suspend fun setSkillType(ask: List<String>, rushAnswer: List<String>) {
        val data = Put<LoginUserInfo>("/api_counselor/auth/user/skill_config") {
            json(
                "ask" to ask,
                "rush_answer" to rushAnswer
            )
        }.await()
        // Saving before posting means observers notified afterwards already find the updated
        // session data.
        LoginSession.saveUserInfo(data)
        _skillConfigResult.postValue(data)
    }
}

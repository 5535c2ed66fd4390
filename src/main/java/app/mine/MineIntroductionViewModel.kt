/*
 * Holds the profile screen's two network actions: an image upload, and a PUT that saves the
 * avatar, description and nickname. Each call runs in its own async on Dispatchers.IO with a fresh
 * SupervisorJob. That async is therefore not a child of the view model's job, and its failure
 * reaches the caller only through await.
 */
package app.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import account.LoginSession
import app.viewmodel.BaseViewModel
import cn.ralvitor.kt.net.NetDeferred
import com.lansario.counselor.ui.login.entity.LoginUserInfo
import com.lansario.counselor.ui.main.entity.ImageUploadBean
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class MineIntroductionViewModel(application: Application) : BaseViewModel(application) {

    private val userInfo = MutableLiveData<LoginUserInfo>()

    /**
     * Exposes the MutableLiveData itself, so outside code can also post to it.
     */
    val getUserInfo: MutableLiveData<LoginUserInfo>
        get() = userInfo

    suspend fun uploadImage(file: File): ImageUploadBean {
        return NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            postImageUploadCoroutine("/api_counselor/auth/common/upload/images") {
                param("file", file)
            }
        }).await()
    }

    /**
     * @param avatar String
     * @param desc String
     * @param nickName String
     */
    suspend fun setIntroduction(avatar: String, desc: String, nickName: String) {
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            putLoginUserInfoCoroutine("/api_counselor/auth/user/desc_config") {
                json(
                    "avatar" to avatar, "desc" to desc, "nick_name" to nickName
                )
            }
        }).await().let {
            // The session is stored before postValue, which hands the value to observers later on
            // the main thread.
            LoginSession.saveUserInfo(it)
            userInfo.postValue(it)
        }
    }
}

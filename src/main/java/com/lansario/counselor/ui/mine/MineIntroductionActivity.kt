/*
 * Screen for filling in a profile: avatar, nickname and description. Fields are prefilled from
 * LoginSession. Text watchers update the character counters and restyle the submit button. Picking
 * an avatar opens a single-image gallery, crops to a circle-masked square, and stores the local
 * path. On submit, the inputs are checked again. A newly picked image is uploaded first, then the
 * avatar URL, description and nickname are sent to the view model. When viewModel.getUserInfo
 * emits, the screen broadcasts success and closes.
 */
package com.lansario.counselor.ui.mine

import account.LoginSession
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import cn.ralvitor.utils.StatusBarUtils
import cn.dorlalin.baselib.base.BaseActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.entity.LocalMedia
import com.lansario.counselor.R
import com.yalantis.ucrop.UCrop
import app.util.launchDialogScope
import databinding.ActivityMineIntroductionBinding
import java.io.File
import picker.PickerImageEngine
import app.util.ToastUtils
import app.mine.MineIntroductionViewModel

class MineIntroductionActivity   : BaseActivity<ActivityMineIntroductionBinding, MineIntroductionViewModel>() {
    override val viewModel: MineIntroductionViewModel by viewModels()
    override val binding: ActivityMineIntroductionBinding by lazy { ActivityMineIntroductionBinding.inflate(layoutInflater) }


    private fun bindTextWatchers() {
        binding.nickname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Counts from the EditText's current text. For example, typing "abc" shows "3/10",
                // then validateInputs decides the button style.
                if (charSequence?.isNotEmpty() == true) {
                    val text = binding.nickname.text.toString()
                    val length = text.length
                    binding.nicknameCount.text = "$length/10"
                    validateInputs()
                } else {
                    // An empty nickname resets the button style without looking at the
                    // description.
                    updateSubmitStyle(false)
                    binding.nicknameCount.text = "0/10"
                }

            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })

        binding.description.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Same pattern as the nickname, against a 200-character counter.
                if (charSequence?.isNotEmpty()==true){
                    val text = binding.description.text.toString()
                    val length = text.length
                    binding.descriptionCount.text = "$length/200"
                    validateInputs()
                }else{
                    binding.descriptionCount.text = "0/200"
                    updateSubmitStyle(false)

                }

            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })

    }
    /**
     * Only changes appearance. It needs a nickname of at least 2 characters and a description of
     * at least 30. A 2-character nickname with a 29-character description stays in the normal
     * style. The button stays clickable either way, so the submit handler repeats these checks.
     */
    private fun validateInputs() {
        val desc = binding.description.text.toString()
        val nickname = binding.nickname.text.toString()
        if (nickname.length>=2 && desc.length>=30){
            updateSubmitStyle(true)
        }else{
            updateSubmitStyle(false)
        }

    }

    /**
     * Set from the picker result. When non-empty, submit uploads this file before saving.
     */
    private var picturePath: String? = null
    private fun pickAvatar() {
        // Opens the gallery for one image, routes it through the crop engine below, and returns
        // the chosen media to the listener.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .setCropEngine(CropFileEngine { fragment, srcUri, destinationUri, _, requestCode ->
                val uCrop = UCrop.of(srcUri, destinationUri)
                    .withAspectRatio(1f, 1f)
                // uCrop loads its bitmaps through ImageLoader's Uri overload.
                uCrop.setImageEngine(ImageLoader())
                val options = UCrop.Options()
                // Only the square crop area under a circular dim layer is shown: no bottom
                // controls, frame or grid.
                options.setHideBottomControls(true)
                options.setCircleDimmedLayer(true)
                options.setShowCropFrame(false)
                options.setShowCropGrid(false)
                uCrop.withOptions(options)
                uCrop.start(
                    this,
                    fragment,
                    requestCode
                ) // 跳转裁剪页面
            })
            .setImageEngine(PickerImageEngine.create())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A null or empty result leaves the earlier pick and the avatar preview
                    // unchanged.
                    if (result.isNullOrEmpty()) return
                    val localMedia = result[0]
                    // The preview loads from the same path that is later uploaded.
                    picturePath = localMedia.availablePath
                    Glide.with(this@MineIntroductionActivity).load(localMedia.availablePath)
                        .transform(CircleCrop())
                        .into(binding.avatar)
                }

                override fun onCancel() {
                    //取消
                }
            })
    }


    /**
     * true gives the enabled drawable with white text. false gives the normal drawable with
     * app-blue text.
     */
    private fun updateSubmitStyle(isInput: Boolean) {
        when (isInput) {
            false -> {
                binding.submit.setBackgroundResource(R.drawable.bg_normal_btn)
                binding.submit.setTextColor(ContextCompat.getColor(this,R.color.blue_app))

            }
            else -> {
                binding.submit.setBackgroundResource(R.drawable.bg_enable_btn)
                binding.submit.setTextColor(ContextCompat.getColor(this,R.color.white))
            }
        }
    }
    /**
     * Remote avatar URL, taken from the session or from a successful upload. submit needs either
     * this or picturePath.
     */
    private var avatarUrl: String? = null

    private fun initData() {
        // setText fires the text watchers, so the prefilled values update the counters and button
        // style right away.
        val userInfo = LoginSession.getUserInfo()
        if (userInfo != null){
            avatarUrl = userInfo.avatar
            Glide.with(this).load(userInfo.avatar)
                .transform(CircleCrop())
                .into(binding.avatar)

            binding.nickname.setText(userInfo.nickName ?: "")
            binding.description.setText(userInfo.desc ?: "")

        }
        // Any emission counts as a successful save: the success event is posted, a toast is shown,
        // and the screen closes.
        viewModel.getUserInfo.observe(this){
            LiveEventBus.get<Boolean>("event_update_user_info_success").post(true)
            ToastUtils.show(this,getString(R.string.update_user_info_success))
            finish()
        }
    }

    private fun initView() {
        StatusBarUtils.adjustStatusBar(binding.titleBar.statusBar)
        // Starts in the normal style until the watchers see valid input.
        updateSubmitStyle(false)

        binding.titleBar.back.setOnClickListener {
            finish()
        }
        binding.titleBar.title.setText(R.string.fill_introduction)
        bindTextWatchers()
        binding.avatarLayout.setOnClickListener {
           pickAvatar()
        }
        // Checks run in order: avatar, nickname, description. The first failure shows its toast
        // and stops.
        binding.submit.setOnClickListener {
            val nickname = binding.nickname.text.toString()
            val desc = binding.description.text.toString()
            if (avatarUrl.isNullOrEmpty() && picturePath.isNullOrEmpty()){
                ToastUtils.show(this,getString(R.string.pls_pick_header))
                return@setOnClickListener
            }
            if (nickname.isNullOrEmpty() || nickname.length<2){
                ToastUtils.show(this,getString(R.string.enter_name_tips))
                return@setOnClickListener
            }

            // These thresholds match validateInputs.
            if (desc.isNullOrEmpty() || desc.length<30){
                ToastUtils.show(this,getString(R.string.enter_practice_tips))
                return@setOnClickListener
            }
            launchDialogScope {
                // A newly picked image replaces the session avatar. A missing file or an empty
                // upload URL stops the save with a toast.
                if (!picturePath.isNullOrEmpty()){
                    val file = File(picturePath)
                    if (!file.exists()){
                        ToastUtils.show(this@MineIntroductionActivity,getString(R.string.image_not_found_error))
                        return@launchDialogScope
                    }
                    val uploadImage = viewModel.uploadImage(file)
                    if (uploadImage.url.isNullOrEmpty()){
                        ToastUtils.show(this@MineIntroductionActivity,getString(R.string.upload_image_error))
                        return@launchDialogScope

                    }
                    avatarUrl = uploadImage.url
                }
                // avatarUrl is non-null here. The avatar check required avatarUrl or picturePath
                // to be non-empty, and the upload branch either sets avatarUrl or returns.
                viewModel.setIntroduction(avatarUrl!!,desc,nickname)

            }



        }

    }

    /**
     * initView runs first, so the watchers are attached before initData prefills the text fields.
     */
    override fun initData2(savedInstanceState: Bundle?) {
        initView()
        initData()
    }
}

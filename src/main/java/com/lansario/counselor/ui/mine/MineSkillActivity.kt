/*
 * Lets the user pick skills in two groups, rush_answer and ask, with each box capped at two
 * selections and preselected from the skills stored in the login session's user info. initData
 * registers observers for both view-model results, then requests the skill types. When the types
 * arrive, each non-empty list is kept and its values are shown as labels. Submitting maps the
 * selected positions back to those kept lists to collect keys, and sends them to the view model.
 * When the save result arrives, the screen posts a user-info update event, shows a toast and
 * finishes.
 */
package com.lansario.counselor.ui.mine

import android.os.Bundle
import androidx.activity.viewModels
import cn.ralvitor.utils.StatusBarUtils
import cn.dorlalin.baselib.base.BaseActivity
import com.lansario.counselor.R
import com.lansario.counselor.ui.mine.entity.SkillBean
import com.lansario.counselor.widget.FlexTextBoxLayout
import app.util.launchDialogScope
import databinding.MineSkillBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import androidx.core.content.ContextCompat
import account.LoginSession
import app.util.ToastUtils
import app.mine.MineSkillViewModel

class MineSkillActivity : BaseActivity<MineSkillBinding, MineSkillViewModel>() {

    override val binding by lazy { MineSkillBinding.inflate(layoutInflater) }
    override val viewModel: MineSkillViewModel by viewModels()

    /**
     * The last non-empty rush_answer list received. It is null until the types arrive.
     * saveMineSkill indexes it by label position, so it must keep the same order as the labels
     * passed to setItems.
     */
    private var rushSkills : List<SkillBean>? = null
    private var askSkills : List<SkillBean>? = null

    /**
     * initView runs first so the boxes, limits and listeners exist before the observers fill them.
     */
    override fun initData2(savedInstanceState: Bundle?) {
        initView()
        initData()
    }

    fun initView(){
        StatusBarUtils.adjustStatusBar(binding.titleBar.statusBar)
        binding.titleBar.titleText.setText(R.string.my_skill)
        binding.titleBar.backButton.setOnClickListener { finish() }

        binding.rushAnswerBox.setMaxSelect(2)
        binding.askBox.setMaxSelect(2)


        binding.rushAnswerBox.setOnItemClickListener(object : FlexTextBoxLayout.OnItemClickListener{
            override fun onItemSelectChanged(position: Int, select: Boolean) {
            }

        })

        binding.askBox.setOnItemClickListener(object : FlexTextBoxLayout.OnItemClickListener{
            override fun onItemSelectChanged(position: Int, select: Boolean) {
            }

        })

        binding.submitButton.setOnClickListener {
            saveMineSkill()
        }

        // Submitting before the types arrive sends two empty key lists, because rushSkills and
        // askSkills are still null.
        enableSubmit()
    }


    fun enableSubmit(){
        setSubmitEnabled(true)
    }

    /**
     * false swaps in the disabled drawable and gray text and makes the button unclickable; true
     * restores the normal look and clicks.
     */
    fun setSubmitEnabled(enable : Boolean){
        if(enable == false){
            binding.submitButton.setBackgroundResource(R.drawable.b_blue_circle_disable)
            binding.submitButton.setTextColor(ContextCompat.getColor(this, R.color.gray_carton_one))
            binding.submitButton.setClickable(false)
        }else{
            binding.submitButton.setBackgroundResource(R.drawable.b_blue_circle)
            binding.submitButton.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.submitButton.setClickable(true)
        }

    }

    fun initData(){
        viewModel.getSkillTypeResult().observe(this) {
            it?.run {
                val userinfo = LoginSession.getUserInfo()
                // A null or empty list leaves both the box and the kept list unchanged.
                rush_answer?.let { list ->
                    if(list.isNotEmpty()){
                        rushSkills = list
                        val content = mutableListOf<String>()
                        val selectedValues = mutableListOf<String>()

                        list.forEach { skillInfo ->
                            val selected : Boolean = userinfo?.skill?.rush_answer?.contains(skillInfo.key) == true
                            if(selected){
                                selectedValues.add(skillInfo.value)
                            }
                            content.add(skillInfo.value)
                        }

                        binding.rushAnswerBox.setItems(content, selectedValues)
                    }
                }

                ask?.let { list ->
                    if(list.isNotEmpty()){
                        askSkills = list
                        val content = mutableListOf<String>()
                        val selectedValues = mutableListOf<String>()

                        list.forEach { skillInfo ->
                            val selected : Boolean = userinfo?.skill?.ask?.contains(skillInfo.key) == true
                            if(selected){
                                selectedValues.add(skillInfo.value)
                            }

                            content.add(skillInfo.value)
                        }

                        binding.askBox.setItems(content, selectedValues)
                    }
                }

            }
        }

        // Any emission, whatever its value, is handled as a successful save.
        viewModel.getSkillConfigResult().observe(this){
            LiveEventBus.get<Boolean>("event_update_user_info_success").post(true);
            ToastUtils.show(this, this.getString(R.string.settings_success))
            finish()
        }

        // The fetch starts only after both observers are registered, so its result reaches the
        // observer above.
        launchDialogScope {
            viewModel.getSkillType()
        }

    }

    fun saveMineSkill(){
        val selectRush = binding.rushAnswerBox.selectList
        val selectAsk = binding.askBox.selectList

        val answerKey = mutableListOf<String>()
        val askKey = mutableListOf<String>()


        // Positions are label indices. With three ask skills, position 3 fails the bound and is
        // skipped. If askSkills is null, the bound is 0 and every position is skipped.
        for (position in selectAsk) {
            if(position < (askSkills?.size ?: 0)){
                askSkills?.get(position)?.key?.run {
                    askKey.add(this)
                }
            }

        }

        for (position in selectRush) {
            if(position < (rushSkills?.size ?: 0)){
                rushSkills?.get(position)?.key?.run {
                    answerKey.add(this)
                }
            }
        }

        launchDialogScope {
            // Ask keys go first and rush_answer keys second, which is the reverse of the order the
            // boxes are read.
            viewModel.setSkillType(askKey, answerKey)
        }

    }


}

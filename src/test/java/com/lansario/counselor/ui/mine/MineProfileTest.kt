/*
 * Screen tests for editing the profile and the skill choices, logged in against a freshly seeded
 * local ApiServer. The avatar test walks the whole picking flow by hand. Robolectric only records
 * the picker and crop screens as intents, so the test builds those activities from the intents,
 * feeds them a generated image and hands the crop result back. It then checks the form's
 * validation toasts and the final save. Both tests read the saved result from LoginSession and
 * expect exactly one success event.
 */
package com.lansario.counselor.ui.mine

import testsupport.startServerAndLogIn
import testsupport.waitFor
import account.LoginSession
import android.Manifest
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import apiserver.ApiServer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lansario.counselor.R
import com.lansario.counselor.widget.FlexTextBoxLayout
import com.luck.picture.lib.basic.PictureCommonFragment
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.entity.LocalMedia
import com.yalantis.ucrop.UCropActivity
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import java.time.Duration
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Profile and skills screens against the API server stand-in on 127.0.0.1:8765. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MineProfileTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = startServerAndLogIn()
    }

    @After
    fun tearDown() = ApiServer.stop()

    /**
     * Clearing the toast record after each read means the next call sees only toasts shown after
     * this one.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast().also { ShadowToast.reset() }

    /**
     * This collects every value posted on the user-info-updated channel from the moment it is
     * called. The tests call it just before submitting and expect a single true.
     */
    private fun events(): MutableList<Boolean> = mutableListOf<Boolean>().also { seen ->
        LiveEventBus.get<Boolean>("event_update_user_info_success").observeForever { seen.add(it) }
    }

    @Test
    fun profileSavesPickedAndCroppedAvatar() {
        val screen = Robolectric.buildActivity(MineIntroductionActivity::class.java).setup().get()
        val b = screen.binding
        assertEquals("静心老师", b.nickname.text.toString())
        // "4/10" is the four characters of the seed nickname against a limit of ten.
        assertEquals("4/10", b.nicknameCount.text.toString())
        b.submit.performClick() // the seed user has no avatar yet
        assertEquals(screen.getString(R.string.pls_pick_header), toast())

        // The picker as PictureSelector runs it: pick one photo, confirm, crop, answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the picker ignores taps 600 ms apart from boot
        b.avatarLayout.performClick()
        // Permissions are granted before the picker activity is built, so that it can go straight
        // to the media list.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)
        // Building the picker from the intent the screen started gives it the screen's own
        // selection settings.
        val picker = Robolectric.buildActivity(PictureSelectorSupporterActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        // A real PNG is written to the cache so that the picker and the cropper have an image they
        // can decode.
        val photo = File(app.cacheDir, "photo.png").also { ImageIO.write(BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), "png", it) }
        val fragment = picker.supportFragmentManager.fragments.first { it is PictureCommonFragment } as PictureCommonFragment
        // confirmSelect marks the photo as picked, as a tap on it would, before the complete
        // button is pressed.
        fragment.confirmSelect(LocalMedia.generateLocalMedia(app, photo.path), false)
        picker.findViewById<View>(com.luck.picture.lib.R.id.ps_complete_select).performClick()
        // The picker starts the cropper for a result. The cropper is built from that intent and
        // runs until it finishes itself.
        val crop = shadowOf(picker).nextStartedActivityForResult
        val cropper = Robolectric.buildActivity(UCropActivity::class.java, crop.intent).setup().get()
        waitFor { cropper.isFinishing }
        // The cropper's result is handed back to the picker by hand, since Robolectric does not
        // deliver it. The picker then finishes on its own.
        shadowOf(picker).receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        waitFor { picker.isFinishing }

        // A one-character nickname is refused with enter_name_tips, and a two-character
        // description with enter_practice_tips. A 30-character description passes.
        b.nickname.setText("静")
        b.submit.performClick()
        assertEquals(screen.getString(R.string.enter_name_tips), toast())
        b.nickname.setText("静心")
        b.description.setText("太短")
        b.submit.performClick()
        assertEquals(screen.getString(R.string.enter_practice_tips), toast())

        val seen = events()
        b.description.setText("介".repeat(30))
        b.submit.performClick()
        waitFor { screen.isFinishing }
        val user = LoginSession.getUserInfo()!!
        assertEquals("静心" to "介".repeat(30), user.nickName to user.desc)
        // ApiState.upload returns a URL under /uploads/ on this server, so reading it fetches the
        // bytes that were saved.
        val avatar = ImageIO.read(URL(user.avatar))
        assertEquals(avatar.width, avatar.height) // cropped 1:1 from a 60x40 photo
        assertEquals(listOf(true), seen)
    }

    /**
     * The option views are the children of the box's first child, so i is the option's index in
     * the list.
     */
    private fun FlexTextBoxLayout.tap(i: Int) = ((getChildAt(0) as ViewGroup).getChildAt(i)).performClick()

    @Test
    fun skillsPreselectedAtMostTwoEachAndSaved() {
        val screen = Robolectric.buildActivity(MineSkillActivity::class.java).setup().get()
        val rush = screen.binding.rushAnswerBox
        val ask = screen.binding.askBox
        // Preselection appears only after the skill types load, so the test waits for a non-empty
        // selection.
        waitFor { ask.selectList.isNotEmpty() }
        assertEquals(listOf(0, 1) to listOf(0, 1), rush.selectList to ask.selectList) // liuyao, tarot / love, career
        // Each box takes at most two. A third tap is refused with the select_number_text toast,
        // and the selection stays unchanged.
        rush.tap(2)
        assertEquals(screen.getString(R.string.select_number_text), toast())
        assertEquals(listOf(0, 1), rush.selectList)

        // Traced: rush goes from [0, 1] to [1] after tap 0, then to [1, 2]. Ask goes from [0, 1]
        // to [0] after tap 1, then to [0, 4]. The saved keys are therefore tarot and shuzi, and
        // love and family.
        rush.tap(0)
        rush.tap(2)
        ask.tap(1)
        ask.tap(4)
        val seen = events()
        screen.binding.submitButton.performClick()
        waitFor { screen.isFinishing }
        val skill = LoginSession.getUserInfo()!!.skill!!
        assertEquals(listOf("tarot", "shuzi") to listOf("love", "family"), skill.rush_answer to skill.ask)
        assertEquals(listOf(true), seen)
    }
}

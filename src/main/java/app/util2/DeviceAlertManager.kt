/*
 * Drives a one-minute device alert: startAlert starts a repeating vibration, builds a SoundPool
 * that loops the alarm sound once loading finishes, and schedules stopAlert on the main handler.
 * The vibrator and pool are shared mutable fields, and stopAlert, releaseSound and stopVibrate
 * release them and reset them to null. wakeScreen separately requests a screen wake lock and
 * disables the keyguard.
 */
package app.util2

import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Build
import android.os.PowerManager
import android.os.Vibrator
import android.text.format.DateUtils
import com.lansario.counselor.R
import compat.app.SettingsProvider
import app.os.Handlers

object DeviceAlertManager {
    var soundPool: SoundPool? = null
    var vibrator: Vibrator? = null
    var wakeLock: PowerManager.WakeLock? = null
        private set
    /**
     * Kept as a single instance so startAlert can cancel a pending auto-stop with removeCallbacks
     * before posting a new one.
     */
    private val autoStop = Runnable { stopAlert() }

    /**
     * 唤醒手机
     */
     @SuppressLint("InvalidWakeLockTag")
    fun wakeScreen(context: Context) {
        try {
            val powerService = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            wakeLock = powerService.newWakeLock(
                PowerManager.ACQUIRE_CAUSES_WAKEUP or
                        PowerManager.SCREEN_DIM_WAKE_LOCK, "bright"
            )
            wakeLock?.acquire(30000)
            wakeLock?.release()
            val keyguardManager =
                context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            val lock = keyguardManager.newKeyguardLock("unLock")
            lock.disableKeyguard()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 停止震动
     */
    fun stopVibrate() {
        // Does nothing when no vibration was started or it was already stopped.
        if (vibrator != null) {
            vibrator!!.cancel()
            vibrator = null
        }
    }

    fun loadSound(context: Context) {
        // A pool still looping from an earlier alert is released before the new one replaces it.
        releaseSound()
        try {
            val builder = SoundPool.Builder()
            builder.setMaxStreams(3)
            val attrBuilder = AudioAttributes.Builder()
            attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC)
            builder.setAudioAttributes(attrBuilder.build())
            val newPool = builder.build()
            // Loading is asynchronous; the returned id is captured so the completion listener can
            // play this sample once it is ready.
            val soundId = newPool.load(context, R.raw.alarm_ivr_remind, 1)
            newPool.setOnLoadCompleteListener { pool, sampleId, status ->
                playOnLoad(context, soundId, pool, sampleId, status)
            }
            // Stored only after setup succeeds; if a step throws, soundPool stays null from the
            // releaseSound call above.
            soundPool = newPool
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 开始提示
     */
     fun startAlert(context: Context) {
        // With repeat set to true the vibration loops until stopVibrate cancels it.
        vibrate(context, true)
        loadSound(context)
        // The alert ends itself after 60000 ms (one minute) unless stopAlert runs earlier; an earlier
        // alert's pending stop is dropped.
        Handlers.mainHandler().removeCallbacks(autoStop)
        Handlers.mainHandler().postDelayed(autoStop, DateUtils.MINUTE_IN_MILLIS)
    }

    /**
     * 开始震动
     */
    fun vibrate(context: Context, repeat: Boolean) {
        try {
            vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // The pattern waits 1000 ms, vibrates for 500 ms, then pauses for 2000 ms.
            val pattern = longArrayOf(1000, 500, 2000)
            // From API 24 the alarm audio attributes go with the pattern; older versions use the
            // two-argument call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val attributes =
                    AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_ALARM).build()
                if (vibrator != null) {
                    // Repeat index 1 loops from the 500 ms buzz, so repeats skip the initial 1000
                    // ms wait; -1 plays the pattern once.
                    vibrator!!.vibrate(pattern, if (!repeat) -1 else 1, attributes)
                }
            } else if (vibrator != null) {
                vibrator!!.vibrate(pattern, if (!repeat) -1 else 1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 停止提示
     */
    fun stopAlert() {
        releaseSound()
        stopVibrate()
    }

    /**
     * 释放资源
     */
    fun releaseSound() {
        if (soundPool != null) {
            soundPool!!.release()
            soundPool = null
        }
    }

    private  fun playOnLoad(
        context: Context,
        soundId: Int,
        pool: SoundPool,
        sampleId: Int,
        status: Int
    ) {
        // Status 0 means the sample loaded successfully; the sound plays only if the settings
        // enable it.
        if (status == 0 && SettingsProvider.getInstance(context).isSoundEnabled) {
            // Loop -1 repeats without end at full left and right volume and normal rate, until the
            // pool is released.
            pool.play(soundId, 1.0f, 1.0f, 1, -1, 1.0f)
        }
    }
}

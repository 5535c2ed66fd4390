/*
 * Closes as soon as it resumes, and once stopped starts the package's launch activity with the
 * flags of the intent that opened it.
 */
package com.lansario.counselor.push

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

class IMSchemeActivity : AppCompatActivity() {
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        finish()
    }

    override fun onStop() {
        super.onStop()
        launchMainActivity()
    }

    private fun launchMainActivity() {
        // getLaunchIntentForPackage can return null, and then nothing is started.
        val intent = packageManager.getLaunchIntentForPackage(packageName)
        intent?.let {
            it.flags = this.intent.flags
            startActivity(it)
        }
    }
}

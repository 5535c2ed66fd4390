/*
 * Declares an internal holder whose nested private DefaultLifecycleObserver overrides only
 * onDestroy, the callback fired when its owner is destroyed.
 */
package cn.dorlalin.baselib.utils.delegate

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal class ViewBindingProperty {

    private class ClearOnDestroyLifecycleObserver : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
           throw NullPointerException()
        }
    }
}

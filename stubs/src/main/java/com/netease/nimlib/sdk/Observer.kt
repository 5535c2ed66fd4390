// Stand-in for the IM SDK's observer type: the callback that every register...Observe of
// ChatObserverRepo takes. Called on the main thread.
package com.netease.nimlib.sdk

fun interface Observer<T> {
    fun onEvent(event: T)
}

/*
 * An open UpFetchListenerImp whose listener setter and updatePosition both ignore their arguments
 * and do nothing.
 */
package app.holder

import com.chad.library.adapter.base.listener.OnUpFetchListener
import com.chad.library.adapter.base.listener.UpFetchListenerImp

open class UpFetchAdapter : UpFetchListenerImp {
    override fun setOnUpFetchListener(listener: OnUpFetchListener?) {
        // no-op
    }

    fun updatePosition(position: Int) {
        // no-op
    }
}

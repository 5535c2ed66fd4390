package app.holder

import com.chad.library.adapter.base.listener.OnUpFetchListener
import com.chad.library.adapter.base.listener.UpFetchListenerImp as UpFetchable

/**
 * updatePosition is final and does nothing; only the listener setter can be overridden.
 */
open class UpFetchAdapter : UpFetchable {
    override fun setOnUpFetchListener(listener: OnUpFetchListener?) {
        // no-op
    }

    fun updatePosition(position: Int) {
        // no-op
    }
}

package app.holder

import d5.OnUpFetchListener
import d5.UpFetchable

/**
 * updatePosition is final and does nothing; only the listener setter can be overridden.
 */
open class UpFetchAdapter : UpFetchable {
    override fun setOnUpFetchListener(listener: OnUpFetchListener) {
        // no-op
    }

    fun updatePosition(position: Int) {
        // no-op
    }
}

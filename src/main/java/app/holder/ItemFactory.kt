package app.holder

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * A factory that converts a [BaseQuickAdapter] to a [UpFetchAdapter].
 */
interface ItemFactory {
    /**
     * Any BaseQuickAdapter parameterisation is accepted; the result may be overridden.
     */
    fun create(adapter: BaseQuickAdapter<*, *>): UpFetchAdapter
}

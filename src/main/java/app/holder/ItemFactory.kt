package app.holder

import com.chad.library.adapter.base.BaseQuickAdapter as DataSource

/**
 * A factory that converts a [DataSource] to a [UpFetchAdapter].
 */
interface ItemFactory {
    /**
     * Any DataSource parameterisation is accepted; the result may be overridden.
     */
    fun create(dataSource: DataSource<*, *>): UpFetchAdapter
}

package app.holder

import com.chad.library.adapter.base.BaseQuickAdapter as DataSource

/**
 * Creates a [HeaderHolder] for a [DataSource].
 */
interface AdapterFactory {
    /**
     * Star projections let this accept sources with any type arguments.
     */
    fun create(dataSource: DataSource<*, *>): HeaderHolder
}

package app.holder

import com.chad.library.adapter.base.BaseQuickAdapter as DataSource

/**
 * Creates a [FooterHolder] for a [DataSource].
 */
interface ViewFactory {
    /**
     * Accepts a source of any type arguments, like the other factories.
     */
    fun create(dataSource: DataSource<*, *>): FooterHolder
}

package app.holder

import b5.DataSource

/**
 * Creates a [FooterHolder] for a [DataSource].
 */
interface ViewFactory {
    /**
     * Accepts a source of any type arguments, like the other factories.
     */
    fun create(dataSource: DataSource<*, *>): FooterHolder
}

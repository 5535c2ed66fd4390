package app.holder

import b5.DataSource

/**
 * Creates a [HeaderHolder] for a [DataSource].
 */
interface AdapterFactory {
    /**
     * Star projections let this accept sources with any type arguments.
     */
    fun create(dataSource: DataSource<*, *>): HeaderHolder
}

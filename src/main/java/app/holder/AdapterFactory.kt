package app.holder

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseDraggableModule

/**
 * Creates a [BaseDraggableModule] for a [BaseQuickAdapter].
 */
interface AdapterFactory {
    /**
     * Star projections let this accept sources with any type arguments.
     */
    fun create(adapter: BaseQuickAdapter<*, *>): BaseDraggableModule
}

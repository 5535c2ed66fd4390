package app.holder

import com.chad.library.adapter.base.module.BaseDraggableModule
import com.chad.library.adapter.base.module.BaseLoadMoreModule

/** The adapter modules the factories hand out. */
typealias HeaderHolder = BaseDraggableModule
typealias FooterHolder = BaseLoadMoreModule

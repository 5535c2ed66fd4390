package com.lansario.counselor.ui.mine.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/** One of the eight stars (八星) a digit pair forms; positive: a lucky (吉) star. */
@Keep
@Serializable
data class StarPosition(val name: String, @JvmField val positive: Boolean)

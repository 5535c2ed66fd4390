/*
 * Serializable data class pairing a character string with an integer stroke value; @Keep keeps it
 * from being stripped or renamed by shrinking.
 */
package com.lansario.counselor.ui.mine.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class WordStroke(val character : String, val stroke : Int)

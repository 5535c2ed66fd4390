/*
 * Carries one tarot card's interpretation, both serializable and parcelable, so it can be decoded
 * and passed between Android components.
 */
package com.lansario.counselor.ui.mine.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The four lists accept null but have no defaults, so each must still appear in JSON.
 */
@Parcelize
@Serializable
@Keep
data class TarotInterpret(
    val elements: List<String>?,
    val planets: List<String>?,
    val horoscopes: List<String>?,
    val keywords: List<String>?,
    val meaning: String,
    val emotion: String,
    val career: String,
    val wealth: String
): Parcelable

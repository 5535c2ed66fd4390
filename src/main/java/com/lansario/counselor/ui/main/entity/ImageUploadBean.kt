/*
 * Serializable holder for an uploaded image's URL, null when absent.
 */
package com.lansario.counselor.ui.main.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ImageUploadBean(
    var url: String? = null
)

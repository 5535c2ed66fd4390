/*
 * Serializable holder for bank account details that maps the snake_case keys to properties.
 */
package com.lansario.counselor.ui.login.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so missing keys still decode.
 */
@Serializable
data class BankAccountInfo(
        @SerialName("bank_name")
        val bankName: String? = null,
        @SerialName("bank_number")
        val bankNumber: String? = null,
        val name: String? = null
)

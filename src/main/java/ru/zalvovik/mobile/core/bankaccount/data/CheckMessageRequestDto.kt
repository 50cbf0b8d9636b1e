package ru.zalvovik.mobile.core.bankaccount.data

import kotlinx.serialization.Serializable

/**
 * JSON body for the SMS check, holding only the entered code.
 */
@Serializable
public data class CheckMessageRequestDto(
    val smsCode: String,
)

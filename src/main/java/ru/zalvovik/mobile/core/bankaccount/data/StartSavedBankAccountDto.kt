/*
 * Holds four nullable strings that kotlinx serialization maps to and from one object.
 */
package ru.zalvovik.mobile.core.bankaccount.data

import kotlinx.serialization.Serializable

@Serializable
internal data class StartSavedBankAccountDto(
    val channel: String?,
    val pocketCode: String?,
    val smsCode: String?,
    val dradadexTid: String?
)

/*
 * Plain data holder where only pocketCode must be non-null; channel and smsCode may be null, and
 * none have defaults.
 */
package ru.zalvovik.mobile.core.bankaccount.domain

data class StartSavedBankAccountRequest(
    val channel: String?,
    val pocketCode: String,
    val smsCode: String?
)

package ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.domain

/**
 * State key string. Keep it stable, or state saved under the old key will not be found.
 */
private const val BANK_ACCOUNT_STATE = "bank_account_state"

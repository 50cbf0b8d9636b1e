/*
 * Serializable payment details in which all six fields are nullable and default to null, so a
 * payload with any subset of these keys still decodes.
 */
package ru.zalvovik.mobile.core.sbp.domain

import kotlinx.serialization.Serializable

@Serializable
data class SbpPaymentDetails(
    val amount: Double? = null,
    val customerFeesAmount: Double? = null,
    val sbpAccountNumber: String? = null,
    val pam: String? = null,
    val externalBankName: String? = null,
    val externalOperationId: String? = null,
)

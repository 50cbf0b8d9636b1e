/*
 * Suspending contract for loading banks by recipient phone, a PamOfSbp for a pocket code and bank
 * id, and payment details.
 */
package ru.zalvovik.mobile.core.sbp.domain

interface SbpRepository {
    suspend fun getBanksOfSbp(recipientPhone: String): SbpBanks
    suspend fun getPamOfSbp(pocketCode: String, recipientBankId: String): PamOfSbp
    suspend fun getSbpPaymentDetails(): SbpPaymentDetails
}

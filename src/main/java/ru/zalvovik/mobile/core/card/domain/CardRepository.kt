/*
 * Suspending card operations: BIN lookup, and starting a payment with a new, saved or digital
 * card.
 */
package ru.zalvovik.mobile.core.card.domain

interface CardRepository {
    suspend fun getBinInfo(bin: String): BinInfo
    suspend fun startNewCard(request: StartNewCardRequest)
    suspend fun startSavedCard(request: StartSavedCardRequest)
    suspend fun startDigitalCard(smsCode: String)
}

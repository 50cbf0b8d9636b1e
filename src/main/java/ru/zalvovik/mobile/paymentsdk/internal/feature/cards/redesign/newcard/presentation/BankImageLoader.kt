/*
 * Turns card-number edits into a stream of bank icons. Each change takes a six-character prefix
 * and emits the local payment-system icon at once. When the prefix is complete and options supply
 * a baseImageUrl, it also requests the bank code through cardApiService.bin and emits a generated
 * bank image URL. bankCodeLoadingState remembers which prefix was last handled, so repeated input
 * does not repeat the request.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.newcard.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.onlyDigits
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.data.CardApiService
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.getPaymentSystemIcon
import ru.zalvovik.mobile.paymentsdk.internal.feature.imageurlgenerator.ImageUrlGenerator
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.data.OptionsResponse

/**
 * Prefix length at which a bank lookup is requested; shorter prefixes only get the payment-system
 * icon.
 */
private const val DIGITS_COUNT_FOR_LOAD_BANK_ICON = 6

internal class BankImageLoader(
    private val paymentId: String,
    private val cardApiService: CardApiService,
    private val options: OptionsResponse?
) {

    private val bankImageUrlFlow = MutableStateFlow<BankIcon>(BankIcon.None)
    @Volatile
    private var bankCodeLoadingState: BankCodeLoadingState = BankCodeLoadingState.Pending

    fun observeBankImageUrl(): Flow<BankIcon> = bankImageUrlFlow


    suspend fun onCardNumberChanged(cardNumber: String) {
        val cardPrefix = cardNumber.onlyDigits().take(DIGITS_COUNT_FOR_LOAD_BANK_ICON)
        // Copied to a local so the when branches can smart-cast it, since a mutable property
        // cannot be smart-cast.
        val loadingState = bankCodeLoadingState

        // Cancels any request but leaves the state unchanged; a cancelled Requesting is restarted
        // later through the isActive check.
        if (cardPrefix.isBlank()) {
            cancelCurrentLoading()
            bankImageUrlFlow.emit(BankIcon.None)
            return
        }

        when (loadingState) {
            is BankCodeLoadingState.Loaded -> {
                // Edits after the sixth digit keep the same prefix and cause no new request.
                if (loadingState.cardPrefix != cardPrefix) {
                    startLoadingBankCode(cardPrefix)
                }
            }
            BankCodeLoadingState.Pending -> {
                startLoadingBankCode(cardPrefix)
            }
            is BankCodeLoadingState.Requesting -> {
                if (loadingState.cardPrefix != cardPrefix || !loadingState.loadingJob.isActive) {
                    startLoadingBankCode(cardPrefix)
                }
            }
        }
    }

    private fun cancelCurrentLoading() {
        val state = bankCodeLoadingState
        if (state is BankCodeLoadingState.Requesting) {
            state.loadingJob.cancel()
        }
    }

    /**
     * supervisorScope returns only after the launched request finishes, so the caller stays
     * suspended for the whole request.
     */
    private suspend fun startLoadingBankCode(cardPrefix: String) = supervisorScope {
        cancelCurrentLoading()
        bankCodeLoadingState = BankCodeLoadingState.Pending

        val iconResId = getPaymentSystemIcon(cardPrefix)
        val icon = if (iconResId != null) BankIcon.Resource(iconResId) else BankIcon.None
        bankImageUrlFlow.emit(icon)

        // Example: the prefix "4276" emits only the local icon and leaves the state Pending, so
        // the next call starts again.
        if (cardPrefix.length >= DIGITS_COUNT_FOR_LOAD_BANK_ICON) {
            if (options?.baseImageUrl != null) {
                val bankCodeLoadingJob = launch {
                    val binResponse = cardApiService.bin(paymentId, cardPrefix.toInt()).responseData
                    val bankCode = binResponse?.bankCode.orEmpty()

                    if (bankCode.isNotBlank()) {
                        val imageUrl = ImageUrlGenerator.createUrlForBank(bankCode, options.baseImageUrl)
                        bankImageUrlFlow.emit(BankIcon.Url(imageUrl))
                    }

                    // Set even when bankCode is blank, so this prefix is not requested again and
                    // the local icon stays.
                    bankCodeLoadingState = BankCodeLoadingState.Loaded(cardPrefix)
                }
                bankCodeLoadingState = BankCodeLoadingState.Requesting(cardPrefix, bankCodeLoadingJob)
            }
        }
    }

}

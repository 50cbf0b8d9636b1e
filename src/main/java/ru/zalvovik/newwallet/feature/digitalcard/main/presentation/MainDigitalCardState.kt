/*
 * Holds the immutable state of the main digital card screen as a data class. Every field except
 * features has a default. The three helper methods return copies that set the NFC-available and
 * card-tokenized flags together and leave every other field as it is.
 */
package ru.zalvovik.newwallet.feature.digitalcard.main.presentation

import ru.zalvovik.core.ui.presentation.UiState
import ru.zalvovik.data.model.BlockReason
import ru.zalvovik.data.model.CardCanNotBeIssuedContent
import ru.zalvovik.data.model.CardReissueInProgressForm
import ru.zalvovik.data.model.CardStatus
import ru.zalvovik.newwallet.feature.digitalcard.common.model.DigitalCardCashbackData
import ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.DetailsState
import ru.zalvovik.newwallet.feature.digitalcard.main.presentation.list.features.FeatureDigitalCardItem
import ru.zalvovik.newwallet.feature.digitalcard.main.presentation.list.warnings.ContentUiItem

/**
 * features has no default, so every construction must supply it. isNfcAvailable starts as true, so
 * a new state counts NFC as available until withoutMirPay is applied.
 */
data class MainDigitalCardState(
    val cardMask: String = "",
    val cardBackgroundUrl: String = "",
    val features: List<FeatureDigitalCardItem>,
    val cardIssueStatus: CardStatus = CardStatus.UNKNOWN,
    val warnings: List<ContentUiItem>? = null,
    val reissueDescription: CardCanNotBeIssuedContent? = null,
    val reissueInProgressForm: CardReissueInProgressForm? = null,
    val reissueInProgressWarnings: List<ContentUiItem>? = null,
    val detailsState: DetailsState = DetailsState(),
    val isDetailsExpired: Boolean = false,
    val isLoading: Boolean = false,
    val hasBalance: Boolean = false,
    val isPinSet: Boolean = false,
    val hasPinCode: Boolean = false,
    val showPinCodeHint: Boolean = false,
    val balance: String = "",
    val cashbackData: DigitalCardCashbackData? = null,
    val blockingCode: BlockReason? = null,
    val isNfcAvailable: Boolean = true,
    val isCardTokenized: Boolean = false,
    val isConflictCleared: Boolean = false,
) : UiState {

    /**
     * Clears both flags, because a device without NFC cannot report the card as tokenized.
     */
    fun withoutMirPay(): MainDigitalCardState {
        return copy(isNfcAvailable = false, isCardTokenized = false)
    }

    /**
     * Leaves NFC available but sets tokenized to false, so it differs from withoutMirPay only in
     * the NFC flag.
     */
    fun withMirPayError(): MainDigitalCardState {
        return copy(isNfcAvailable = true, isCardTokenized = false)
    }

    /**
     * Always forces NFC to true. For example, withMirPayTokenized(false) gives the same two flags
     * as withMirPayError.
     */
    fun withMirPayTokenized(isTokenized: Boolean): MainDigitalCardState {
        return copy(isCardTokenized = isTokenized, isNfcAvailable = true)
    }
}

package ru.zalvovik.newwallet.feature.digitalcard.main.presentation

import ru.zalvovik.core.ui.presentation.UiState
import ru.zalvovik.data.model.BlockReason
import ru.zalvovik.data.model.CardCanNotBeIssuedContent
import ru.zalvovik.data.model.CardReissueInProgressForm
import ru.zalvovik.data.model.CardStatus
import ru.zalvovik.newwallet.feature.digitalcard.common.model.DigitalCardCashbackData
import ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.DetailsState

/**
 * isNfcAvailable starts as true. The helpers below never leave isCardTokenized true while
 * isNfcAvailable is false.
 */
data class MainDigitalCardState(
    val numberMaskCard: String = "",
    val backgroundCard: String = "",
    val listFeatures: List<DefaultDscConfig.ListFeatures>,
    val status: CardStatus = CardStatus.UNKNOWN,
    val warningContent: List<WarningContent>? = null,
    val reissueContent: CardCanNotBeIssuedContent? = null,
    val reissueInProgressForm: CardReissueInProgressForm? = null,
    val reissueInProgressContent: List<WarningContent>? = null,
    val detailsState: DetailsState = DetailsState(),
    val isDismissDetails: Boolean = false,
    val isLoading: Boolean = false,
    val isWithdrawalEnabled: Boolean = false,
    val hasPinCode: Boolean = false,
    val isPinMessageVisible: Boolean = false,
    val amount: String = "",
    val cardCashback: DigitalCardCashbackData? = null,
    val blockingCode: BlockReason? = null,
    val isNfcAvailable: Boolean = true,
    val isCardTokenized: Boolean = false,
) : UiState {

    /**
     * Turns off both NFC availability and the tokenized flag together.
     */
    fun clearedState(): MainDigitalCardState {
        return copy(isNfcAvailable = false, isCardTokenized = false)
    }

    fun withNfcEnabled(): MainDigitalCardState {
        return copy(isNfcAvailable = true, isCardTokenized = false)
    }

    /**
     * Setting the tokenized flag, true or false, always marks NFC as available.
     */
    fun withCardTokenized(isTokenized: Boolean): MainDigitalCardState {
        return copy(isCardTokenized = isTokenized, isNfcAvailable = true)
    }
}

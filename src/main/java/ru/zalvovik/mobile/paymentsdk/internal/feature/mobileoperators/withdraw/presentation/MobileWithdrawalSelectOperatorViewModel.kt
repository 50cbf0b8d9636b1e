/*
 * Drives the operator-selection step. It builds the first state from the constructor data, then
 * reacts to clicks by updating state or routing to other screens. Clicking a channel marks it
 * checked and enables the main button. The main button reads the checked channel from the current
 * state and passes it, with the same summary and announcements, to phone input. Back exits through
 * the router, and the announcements banner can be hidden while hasAnnouncements keeps its first
 * value.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.withdraw.presentation

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseViewModel
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.feature.announcement.data.AnnouncementsResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.LegalInfoScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.phoneinput.presentation.PhoneInputScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.withdraw.domain.PurchaseChannel
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.domain.OptionsRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfo.presentation.PaymentInfoViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary

internal class MobileWithdrawalSelectOperatorViewModel(
    private val purchaseChannels: List<PurchaseChannel>,
    private val paymentSummary: PaymentSummary,
    private val announcements: AnnouncementsResponse?,
    private val appRouter: AppRouter,
    private val optionsRepository: OptionsRepository,
    loggerFactory: LoggerFactory,
) :
    BaseViewModel<MobileWithdrawalSelectOperatorViewState>() {
    private val logger = loggerFactory.create("MobileWithdrawalViewModel")

    /**
     * All channels start unchecked and the button starts disabled, so a channel must be clicked
     * before continuing. For three channels, isFirst is true only at index 0 and isLast only at
     * index 2. A single channel is both first and last.
     */
    override fun createInitialState(): MobileWithdrawalSelectOperatorViewState {

        return MobileWithdrawalSelectOperatorViewState(
            purchaseChannels = purchaseChannels.mapIndexed { i, channel ->
                PurchaseChannelViewState(
                    isChecked = false,
                    purchaseChannel = channel,
                    isFirst = i == 0,
                    isLast = i == purchaseChannels.lastIndex,
                )
            },
            isNextButtonEnabled = false,
            paymentInfoViewState = PaymentInfoViewState.fromPaymentSummary(
                paymentSummary = paymentSummary,
                currencyChar = optionsRepository.currencyChar
            ),
            hasAnnouncements = !announcements?.combineAnnouncements().isNullOrBlank(),
            showAnnouncements = !announcements?.combineAnnouncements().isNullOrBlank(),
            announcements = announcements?.combineAnnouncements() ?: ""
        )
    }

    fun onBackClick() {
        logger.i { "onBackClick" }
        appRouter.exit()
    }

    fun onCloseAnnouncementsClick() {
        logger.i { "onCloseAnnouncementsClick" }

        // Only the visibility flag changes, so hasAnnouncements and the text keep their values.
        setState {
            copy(showAnnouncements = false)
        }
    }

    fun onLegalInfoClick() {
        logger.i { "onLegalInfoClick" }
        appRouter.navigateTo(LegalInfoScreen())
    }

    fun onMainButtonClick() {
        logger.i { "user clicked on main button" }
        // If no channel is checked, it logs an error and returns without navigating.
        val purchaseChannel = currentViewState.selectedPurchaseChannel?.purchaseChannel ?: run {
            logger.e { "onNextButtonClick: selectedPurchaseChannel is null" }
            return
        }
        appRouter.navigateTo(
            screen = PhoneInputScreen(
                selectedPurchaseChannel = purchaseChannel,
                paymentSummary = paymentSummary,
                announcementsResponse = announcements
            )
        )
    }

    fun onPurchaseChannelClick(purchaseChannel: PurchaseChannelViewState) {
        logger.i { "user clicked on purchaseChannel ${purchaseChannel.purchaseChannel.channel}" }
        // The clicked channel becomes the only checked one, all others are unchecked, and the
        // button is enabled. Clicking the channel that is already checked leaves it checked.
        setState { val currentState = this
            currentState
                .copyWithSelectedPurchaseChannel(purchaseChannel)
                .copy(isNextButtonEnabled = true)
        }
    }
}

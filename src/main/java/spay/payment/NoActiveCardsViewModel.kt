/*
 * Drives the NO_ACTIVE_CARDS_VIEW screen. On creation it reads the loaded cards payload and the
 * payment strategy, then exposes a card result type and the first promo banner as state flows.
 * Screen actions log analytics events. The cancel and issue-card actions also send CancelEvent to
 * router, and issue-card first publishes the banner deeplink.
 */
package spay.payment

import android.net.Uri
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import spay.sdk.api.SPayHelpers
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

internal class NoActiveCardsViewModel(
    config: SpayConfig,
    tag: Tag,
    resetter: PaymentStateResetter,
    val router: ConfigProvider,
    serviceContract: ServiceContract,
    strategyState: PaymentStrategyState
) : PaymentViewModel(config, tag, resetter, router) {

    private val _cardTypeState = MutableStateFlow<CardResultType?>(null)
    val cardTypeState: StateFlow<CardResultType?> = _cardTypeState.asStateFlow()

    private val _bannerState =
        MutableStateFlow<ListOfCardsResponseBody.PromoInfo.BannerData?>(null)
    val bannerState: StateFlow<ListOfCardsResponseBody.PromoInfo.BannerData?> =
        _bannerState.asStateFlow()

    /**
     * Anyone holding the view model can write to this, and deeplinkState is its read-only view.
     */
    val deeplinkEvent = MutableStateFlow<DeeplinkEvent?>(null)
    val deeplinkState: StateFlow<DeeplinkEvent?> = deeplinkEvent.asStateFlow()

    /**
     * Set in init from the first button of the first banner, and stays null when there is no
     * banner, button or deeplink.
     */
    private var deeplinkUri: Uri? = null

    init {
        // The service state must already hold a CardsPayload, or this cast throws
        // ClassCastException.
        val cards = serviceContract.state.value.data as CardsPayload

        // Gives DEBIT_CARD only when the strategy lists SPayHelpers.DEBIT_CARD among its supported
        // method types, and any other set, even an empty one, gives ERROR.
        _cardTypeState.value =
            if (strategyState.data.supportedMethodTypes.toSet().contains(SPayHelpers.DEBIT_CARD)) {
                CardResultType.DEBIT_CARD
            } else {
                CardResultType.ERROR
            }
        // Only the first banner is used, and with no banners bannerState stays null.
        cards.promoInfoData.getBanners()?.firstOrNull()?.let { bannerData ->
            deeplinkUri =
                bannerData.buttons?.firstOrNull()?.deeplink?.let { Uri.parse(it) }
            _bannerState.value = bannerData
        }
    }

    fun handleAction(action: ScreenAction) {
        when (action) {
            DefaultPollingPolicy -> {
                CashbackType.track(
                    AnalyticsEvent(
                        EventName.TOUCH_CANCEL, ScreenType.NO_ACTIVE_CARDS_VIEW, EventType.TOUCH
                    )
                )
                router.handleAction(CancelEvent)
            }
            IssueCard -> {
                // Set before CancelEvent goes to the router, so the deeplink, possibly null, is
                // published before the router handles the cancel.
                deeplinkEvent.value = DeeplinkEvent(deeplinkUri)
                CashbackType.track(
                    AnalyticsEvent(
                        EventName.TOUCH_ISSUE_CARD,
                        ScreenType.NO_ACTIVE_CARDS_VIEW,
                        EventType.TOUCH
                    )
                )
                router.handleAction(CancelEvent)
            }
            NoActiveCardsShown -> {
                CashbackType.track(
                    AnalyticsEvent(
                        EventName.LC_NO_ACTIVE_CARDS_VIEW_APPEARED,
                        ScreenType.NO_ACTIVE_CARDS_VIEW,
                        EventType.LCStart
                    )
                )
            }
            DefaultOs -> {
                CashbackType.track(
                    AnalyticsEvent(
                        EventName.LC_NO_ACTIVE_CARDS_VIEW_DISAPPEARED,
                        ScreenType.NO_ACTIVE_CARDS_VIEW,
                        EventType.LCEnd
                    )
                )
            }
            else -> {}
        }
    }

}

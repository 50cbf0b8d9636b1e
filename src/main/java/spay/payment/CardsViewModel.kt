/*
 * Runs the cards and helpers screen of the payment flow. On construction it requires the cards
 * repository to already hold a CardsLoaded result, and throws if it does not. It then builds
 * banner UI models from that response's promo banners and helper rows from the helper provider.
 * screenState comes from the payment strategy holder's state flow, and payState and
 * helperScreenFlow are both built on it. onAction is the one entry point for user and lifecycle
 * events: it navigates through the router, publishes deeplinks, switches the pay strategy for BNPL
 * and tracks analytics for the helpers view.
 */
package spay.payment

import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.A
import kotlinx.coroutines.flow.L
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import spay.sdk.api.SPayHelpers
import spay.sdk.domain.model.PayStrategy

internal class CardsViewModel(
    config: SpayConfig,
    voidResultUseCase: StateUseCase,
    paymentStateResetter: PaymentStateResetter,
    private val router: Router,
    private val cardsResponse: ServiceContract,
    helperItemsProvider: HelperItemsProvider,
    payUseCase: PayStateUseCase,
    private val strategyRegistry: FeatureFlags
) : PaymentViewModel(
    config,
    voidResultUseCase,
    paymentStateResetter,
    router
) {
    /**
     * voidResultUseCase must also be a PaymentStrategyHolder, or construction fails on this cast;
     * screenState is declared before payState and helperScreenFlow because property initializers
     * run in order and both read it.
     */
    val screenState = (voidResultUseCase as PaymentStrategyHolder).stateFlow
        .L(StateTransform(null))
        .stateIn(viewModelScope, SharingStarted.c(), null)

    /**
     * Stays null until a banner with a non-empty deeplink is clicked; only onAction writes it.
     */
    private val _deeplink = MutableStateFlow<DeeplinkEvent?>(null)
    val deeplink = _deeplink.asStateFlow()
    /**
     * Filled once in init from the loaded response and left empty when it has no promo banners.
     */
    private val _banners = MutableStateFlow(emptyList<Any>())
    val banners: StateFlow<List<Any>> = _banners.asStateFlow()

    /**
     * Set once in init; HelpersShownAction checks it and does nothing while it is empty.
     */
    private val _helperItems = MutableStateFlow(emptyList<HelperUiModel>())

    val helperItems = _helperItems.asStateFlow()

    /**
     * WhileSubscribed keeps the upstream running only while someone observes payState; the value
     * is null until the first emission.
     */
    val payState = PayStateFlow(screenState.A(), payUseCase)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    val helperScreenFlow = HelperScreenFlow(screenState.A(), this)

    init {
        val repository = cardsResponse as ServiceContractImpl
        // Any state other than CardsLoaded aborts construction with the result's string, so the
        // CardsLoaded cast on the following lines relies on this check.
        if (repository.currentResult().state !is CardsLoaded) {
            throw UnexpectedCardsStateException(repository.currentResult().toString())
        }
        (repository.currentResult().state as CardsLoaded).response.promoBanners()?.filter { bannerData ->
            bannerData.type != SPayHelpers.DEBIT_CARD.tag
        }
            ?.let { banners ->
                val currentBanners = _banners.value
                // The size test below uses the list after debit-card banners are dropped, so one
                // promo banner plus one debit banner still yields a SingleBanner.
                val appliedBanners = banners.map { banner ->
                    val header = banner.header ?: ""
                    val description = banner.text ?: ""
                    // Only the first button's deeplink is used; missing buttons or a missing
                    // deeplink give an empty string, which onAction treats as having no deeplink.
                    val deeplink = banner.buttons?.firstOrNull()?.deeplink ?: ""
                    val imageSrc = banner.iconUrl ?: ""
                    val type = banner.type
                    // The size check runs first, so a lone BNPL banner becomes a SingleBanner;
                    // with two banners, one BNPL and one other, the result is a BnplBanner and a
                    // DefaultBanner.
                    when {
                        banners.size == 1 -> SingleBanner(header, description, deeplink, imageSrc, type)
                        banner.type == SPayHelpers.BNPL.tag -> BnplBanner(
                            header,
                            description,
                            deeplink,
                            imageSrc,
                            type
                        )
                        else -> DefaultBanner(header, description, deeplink, imageSrc, type)
                    }
                }
                // The new banners are appended to the current list, which is still empty when init
                // runs.
                _banners.value = currentBanners + appliedBanners
            }

        // Only icon and label are carried over from each provided helper.
        val helpers = helperItemsProvider.items().map { helper ->
            HelperUiModel(helper.icon, helper.label)
        }
        _helperItems.value = helpers
    }

    /**
     * Actions not matched below fall into the empty else branch and are ignored.
     */
    fun onAction(action: BaseSpayComponent) {
        when (action) {
            OpenCardsAction -> {
                // The whole loaded response is re-read from the repository at click time and
                // passed to the cards destination.
                val data = ((cardsResponse as ServiceContractImpl).currentResult().state as CardsLoaded).response
                (router as RouterImpl).navigate(CardsDestination(CardsUiModel(data)))
            }
            is BannerClickAction -> {
                // A non-empty deeplink takes priority: such a banner closes the screen even when
                // its type is BNPL, and the BNPL branch runs only for banners without a deeplink.
                if (action.banner.deeplink().isNotEmpty()) {
                    _deeplink.value = DeeplinkEvent(Uri.parse(action.banner.deeplink()))
                    (router as RouterImpl).navigate(CloseDestination)
                } else if (action.banner.type() == SPayHelpers.BNPL.tag) {
                    // The time is read before the BNPL handler runs and stored in savedTime
                    // afterwards; the strategy is set to PayWithPartsOnly before navigating. A
                    // missing BNPL handler is skipped.
                    val timestamp = (stateUseCase as PaymentStrategyHolder).currentTime()
                    strategyRegistry.handlers[FeatureName.BNPL]?.handle(BnplOpening(true))
                    val holder = stateUseCase as PaymentStrategyHolder
                    holder.savedTime.value = timestamp
                    holder.payStrategy.value = PayStrategy.PayWithPartsOnly
                    (router as RouterImpl).navigate(BnplDestination)
                }

                if (action.banner.deeplink().isNotEmpty()) {
                    _deeplink.value = DeeplinkEvent(Uri.parse(action.banner.deeplink()))
                }
                // SBP banners report TOUCH_MAKE_TRANSFER and every other type, BNPL included,
                // reports TOUCH_MAKE_CARD; the event is tracked whichever branch ran above.
                val event = if (action.banner.type() == SPayHelpers.SBP.tag) AnalyticsEventName.TOUCH_MAKE_TRANSFER else AnalyticsEventName.TOUCH_MAKE_CARD
                val analyticsEvent = AnalyticsEvent(
                    event,
                    AnalyticsScreen.HELPERS_VIEW,
                    AnalyticsEventType.TOUCH
                )
                analytics.track(
                    analyticsEvent
                )
            }
            // The cancel event is tracked before the close navigation.
            CancelAction -> {
                val analyticsEvent = AnalyticsEvent(
                    AnalyticsEventName.TOUCH_CANCEL,
                    AnalyticsScreen.HELPERS_VIEW,
                    AnalyticsEventType.TOUCH
                )
                analytics.track(
                    analyticsEvent
                )

                (router as RouterImpl).navigate(CloseDestination)
            }
            // Appear and disappear are tracked as a pair, with LCStart and LCEnd event types.
            ViewAppearedAction -> {
                val analyticsEvent = AnalyticsEvent(
                    AnalyticsEventName.LC_HELPERS_VIEW_APPEARED,
                    AnalyticsScreen.HELPERS_VIEW,
                    AnalyticsEventType.LCStart
                )
                analytics.track(
                    analyticsEvent
                )
            }
            ViewDisappearedAction -> {
                val analyticsEvent = AnalyticsEvent(
                    AnalyticsEventName.LC_HELPERS_VIEW_DISAPPEARED,
                    AnalyticsScreen.HELPERS_VIEW,
                    AnalyticsEventType.LCEnd
                )
                analytics.track(
                    analyticsEvent
                )
            }
            HelpersShownAction -> {
                if (_helperItems.value.isNotEmpty()) {
                    // The task runs in viewModelScope, so it is cancelled when the view model is
                    // cleared.
                    viewModelScope.launch {
                        HelpersShownTask(this@CardsViewModel).run()
                    }
                }
            }
            else -> {}
        }
    }
}

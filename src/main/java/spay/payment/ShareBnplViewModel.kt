/*
 * Backs the BNPL share-link screen. It requires the current payment state to be ShareLinkData,
 * seeds the link from it, and exposes a state combining the payment state with that link. onEvent
 * logs analytics for every UI event and routes back presses by strategy. On a share click it
 * publishes a message carrying the link through shareLinkState for the UI to read.
 */
package spay.payment

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import spay.sdk.R
import spay.sdk.domain.model.PayStrategy

internal class ShareBnplViewModel(
    config: SpayConfig,
    stateHolder: StateHolder,
    val router: ActionHandler,
    strategySource: PaymentStrategySource
) : BaseViewModel3(config, stateHolder, router),
    UrlProcessInterface {

    /**
     * Private writable source of the link; only init writes it, and the read-only shareLinkFlow
     * mirrors it.
     */
    private val shareLink = MutableStateFlow<String?>(null)

    val shareLinkFlow: StateFlow<String?> = shareLink.asStateFlow()

    val shareLinkState = MutableStateFlow<GetShareLinkState?>(null)

    /** Публичный в UI только для чтения; данные мутируются внутри VM */
    val shareLinkFlowReadOnly = shareLinkState.asStateFlow()

    /**
     * WhileSubscribed keeps the combine running only while collected; the value is null until the
     * first combined result arrives.
     */
    val stateFlow =
        combine(stateHolder.paymentState.asStateFlow(), shareLinkFlow, ShareStateCombiner())
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    init {
        // Construction fails with the current state's text if it is not ShareLinkData, so no
        // instance exists without that state.
        if (strategySource.current.state !is ShareLinkData) {
            throw UnexpectedStateException(strategySource.current.toString())
        }
        shareLink.value = (strategySource.current.state as ShareLinkData).amount
    }

    fun onEvent(event: ViewEvent) {
        when (event) {
            OnBackButtonClickedEvent -> {
                analytics.track(
                    TrackingEvent(
                        event = CardEventType.TOUCH_BACK,
                        screen = ScreenType.WEB_VIEW,
                        eventTypeInfo = EventType.TOUCH
                    )
                )
                router.handle(
                    if (stateHolder.strategy() is PayStrategy.PayWithPartsOnly) {
                        DefaultActionObject
                    } else {
                        WrongOutcomeState(DefaultErrorMapper, false)
                    }
                )
            }

            ShareButtonClickEvent -> {
                analytics.track(
                    TrackingEvent(
                        event = CardEventType.TOUCH_SHARE,
                        screen = ScreenType.WEB_VIEW,
                        eventTypeInfo = EventType.TOUCH
                    )
                )
                // With no link yet, a share click only logs the event and leaves shareLinkState
                // unchanged.
                shareLinkFlow.value?.let {
                    // The link fills the single argument of the share message string resource.
                    shareLinkState.value =
                        GetShareLinkState(
                            ResourceText(
                                resId = R.string.spay_bnpl_share_link_message,
                                args = listOf(it),
                            )
                        )
                }
            }

            ScreenVisibleEvent -> {
                analytics.track(
                    TrackingEvent(
                        event = CardEventType.LC_WEB_VIEW_APPEARED,
                        screen = ScreenType.WEB_VIEW,
                        eventTypeInfo = EventType.LC
                    )
                )
            }

            ScreenHiddenEvent -> {
                analytics.track(
                    TrackingEvent(
                        event = CardEventType.LC_WEB_VIEW_DISAPPEARED,
                        screen = ScreenType.WEB_VIEW,
                        eventTypeInfo = EventType.LC
                    )
                )
            }
        }
    }
}

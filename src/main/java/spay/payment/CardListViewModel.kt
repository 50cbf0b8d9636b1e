/*
 * Backs the card-list screen: it exposes the card list and the loading, error and button state
 * from the shared state holder, logs screen events, and stores a tapped card in the service state.
 * The constructor takes the screen mode and starting selection from the service's LCConfig and
 * fails if that config is absent. The stateHolder must be a PaymentStrategyHolder and the
 * dataSource a ServiceContractImpl, or the casts throw ClassCastException.
 */
package spay.payment

import androidx.lifecycle.viewModelScope
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

internal class CardListViewModel(
    config: SpayConfig,
    stateHolder: StateHolder,
    private val dataSource: ServiceContract,
    private val sdkConfigurator: ConfigProvider,
    private val featureFlagManager: FeatureFlags
) : BaseViewModel(
    config,
    stateHolder,
    sdkConfigurator,
) {

    /** Режим отображения фрагмента */
    private var screenMode: LCScreenMode by Delegates.notNull()

    private val cardsLazy by lazy {
        stateHolder.createCardsInitializer(this)
    }

    /**
     * Holds null until card state is shared in, and a card tap selects nothing while the value is
     * null.
     */
    private val cardsFlow: StateFlow<List<ListOfCardsResponseBody.PaymentToolInfo.Tool>?> =
        kotlinx.coroutines.flow.i.L((stateHolder as PaymentStrategyHolder).cardsState, CardsMapper(null))
            .stateIn(viewModelScope, SharingStarted.Companion.c(), null)

    /**
     * combine emits only after each of the three sources has emitted once, so the value stays null
     * until then. WhileSubscribed collects upstream only while there are subscribers.
     */
    val stateFlow: StateFlow<ShowPayBonusesState?> = combine(
        kotlinx.coroutines.flow.i.A((stateHolder as PaymentStrategyHolder).downloadError.asStateFlow()),
        kotlinx.coroutines.flow.i.A((stateHolder as PaymentStrategyHolder).cardsState),
        (stateHolder as PaymentStrategyHolder).buttonDisabled,
    ) { data, loading, disabled ->
        ShowPayBonusesState(
            downloadStateError = data,
            isLoading = loading,
            buttonDisabled = disabled,
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Read-only view of a MutableStateFlow that is local to init, so no code outside init can
     * write it.
     */
    val selectedCardFlow: StateFlow<ListOfCardsResponseBody.PaymentToolInfo.Tool?>

    init {
        val selectedCard = MutableStateFlow<ListOfCardsResponseBody.PaymentToolInfo.Tool?>(null)
        selectedCardFlow = selectedCard.asStateFlow()
        val service = dataSource as ServiceContractImpl
        // This local config shadows the constructor parameter. A state config that is not an
        // LCConfig throws, with the state text as the message.
        val config = (service.currentState().config as? LCConfig) ?: run {
            throw NullConfigException(service.currentState().toString())
        }
        screenMode = config.mode
        selectedCard.value = config.selectedCard
    }

    fun handleAction(action: ViewModelAction) {
        when (action) {
            VisibleScreen ->
                spayConfig.logEvent(
                    Event(
                        EventName.LC_LIST_CARD_VIEW_APPEARED,
                        EventSection.LIST_CARD_VIEW,
                        EventType.LC
                    )
                )

            HideScreen ->
                spayConfig.logEvent(Event(EventName.LC_LIST_CARD_VIEW_DISAPPEARED, EventSection.LIST_CARD_VIEW, EventType.LC))

            is CardItemTapped -> {
                spayConfig.logEvent(
                    Event(
                        EventName.TOUCH_CARD,
                        EventSection.LIST_CARD_VIEW,
                        EventType.TOUCH
                    )
                )
                // Matching is by card number and the first hit wins, and the stored card is the
                // instance from the list, not the tapped one. If there is no list or no match, the
                // service state stays as it is.
                cardsFlow.value
                    ?.firstOrNull { it.cardNumber == action.card.cardNumber }
                    ?.let { selected ->
                        val service = dataSource as ServiceContractImpl
                        service.state.value = service.state.value.copy(
                            selectedCard = selected
                        )
                    }
                // This is launched whether or not a card was found.
                viewModelScope.launch {
                    handleEvent(VoidEvent())
                }
            }
        }
    }
}

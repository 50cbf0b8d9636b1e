/*
 * Payment view model for the list of cards: at construction it takes the cards state from the
 * service contract's lazy result, exposes a read-only state flow that starts at null, and launches
 * PayModeEmitCoroutine in the view-model scope with itself as the target.
 */
package spay.payment;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ListOfCardsViewModel extends PaymentViewModel {

    public final CardsListState cardsState;
    public final MutableStateFlow mutableState;
    public final kotlinx.coroutines.flow.StateFlow state;

    public ListOfCardsViewModel(SpayConfig spayConfig, Tag2 tag2, PaymentStateResetter paymentStateResetter, ConfigProvider configProvider, ServiceContract serviceContract) {
        super(spayConfig, tag2, paymentStateResetter, configProvider);
        // The contract must be a ServiceContractImpl whose result value is a CardsListState,
        // otherwise these casts throw during construction.
        this.cardsState = (CardsListState) ((ProcessResult) ((ServiceContractImpl) serviceContract).lazyResult.getValue()).value;
        this.mutableState = StateFlowKt.MutableStateFlow(null);
        // Read-only view of mutableState; collectors see null until a value is set.
        this.state = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.mutableState);
        // Launched last, after every field is assigned, so the coroutine never reads an unset
        // field; CoroutineStart.DEFAULT schedules it right away on the scope's dispatcher.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PayModeEmitCoroutine(this, null));
    }
}

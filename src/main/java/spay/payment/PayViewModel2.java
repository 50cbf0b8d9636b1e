/*
 * View model for the pay error screen that exposes an error title resource id as a StateFlow. The
 * constructor maps the contract's state flow through wrapper flows into errorTitleFlow, which is
 * shared in the view model scope, and then requires the current outcome to be a RetryableState.
 */
package spay.payment;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import spay.sdk.R;

public final class PayViewModel2 extends BaseViewModel3 {

    public final ConfigProvider interactor;
    public final int errorTitleRes;
    public final StateFlow errorTitleFlow;

    public PayViewModel2(SpayConfig spayConfig, Tag2 aVar, ConfigProvider sessionStore, ServiceContract config) {
        super(spayConfig, aVar, sessionStore);
        this.interactor = sessionStore;
        // The default title id is also the StateFlow's initial value, so collectors see it until
        // the mapped flow emits.
        this.errorTitleRes = R.string.spay_pay_binding_default_error_title_text;
        ContractSource source = (ContractSource) config;
        StateFlow states = source.states;
        FlowWrapper p3 = new FlowWrapper(states);
        NestedFlow nested = new NestedFlow(p3);
        // The chain runs FlowWrapper, NestedFlow and then MappedFlow2, which is given this view
        // model; stateIn keeps the latest value in the view model scope, so sharing stops when
        // that scope is cleared.
        this.errorTitleFlow = FlowKt.stateIn(
                new MappedFlow2(
                        nested,
                        this
                ),
                ViewModelKt.getViewModelScope(this),
                SharingStarted.Companion.b(SharingStarted.Companion, 0L, 0L, 3, null),
                this.errorTitleRes
        );
        // Construction fails with WrongOutcomeState, carrying the outcome's text, for any other
        // state type; the flow is already set up when this check runs.
        if (!(source.getOutcome().state instanceof RetryableState)) {
            throw new WrongOutcomeState(source.getOutcome().toString());
        }
    }
}

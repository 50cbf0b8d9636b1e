/*
 * A view model that starts with isLoading set to TRUE. It snapshots the payment strategy from its
 * tag once, at construction.
 */
package spay.payment;

import spay.sdk.domain.model.PayStrategy;

public final class PayViewModel extends BaseViewModel3 {
    public final kotlinx.coroutines.flow.MutableStateFlow isLoading;
    public final ConfigProvider repository;
    public final PayStrategy payStrategy;

    public PayViewModel(SpayConfig spayConfig, Tag2 tag, ConfigProvider configProvider) {
        super(spayConfig, tag, configProvider);
        this.repository = configProvider;
        this.isLoading = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.TRUE);
        // The tag must be a PaymentStrategyHolder or construction throws ClassCastException. Later
        // changes to payStrategyState do not reach this field.
        this.payStrategy = (PayStrategy) ((PaymentStrategyHolder) tag).payStrategyState.getValue();
    }
}

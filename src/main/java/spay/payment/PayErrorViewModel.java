/*
 * View model that exposes two read-only state flows. The loading flow starts as false. The
 * pay-error flow holds a label, which the constructor fills from the SDK config's localization.
 */
package spay.payment;

import spay.sdk.domain.model.response.SPaySdkConfig;

public final class PayErrorViewModel extends BaseSdkViewModel {
    public final kotlinx.coroutines.flow.StateFlow loadingFlow;
    public final kotlinx.coroutines.flow.StateFlow payErrorFlow;

    public PayErrorViewModel(SpayConfig merchantStore, StateHolder settingsStore,
                             ActionHandler actionDispatcher, Config configStore) {
        super(merchantStore, settingsStore, actionDispatcher);
        kotlinx.coroutines.flow.MutableStateFlow loading = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new BooleanState(Boolean.FALSE));
        this.loadingFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(loading);
        // Starts as null and is set below before the constructor returns, so collectors never see
        // the null after construction.
        kotlinx.coroutines.flow.MutableStateFlow error = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
        this.payErrorFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(error);
        SPaySdkConfig config = ((ConfigWrapper) configStore).sdkConfig;
        // Construction fails with NullConfigException when the config wrapper holds no SDK config,
        // so no view model exists without one.
        if (config == null) throw NullConfigException.INSTANCE;
        String label = config.getLocalization().getPayError();
        error.setValue(label);
    }
}

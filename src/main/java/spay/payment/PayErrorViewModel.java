package spay.payment;

import spay.sdk.domain.model.response.SPaySdkConfig;

public final class PayErrorViewModel extends BaseSdkViewModel {
    public final kotlinx.coroutines.flow.p0 loadingFlow;
    public final kotlinx.coroutines.flow.p0 payErrorFlow;

    public PayErrorViewModel(SpayConfig merchantStore, StateHolder settingsStore,
                             ActionHandler actionDispatcher, Config configStore) {
        super(merchantStore, settingsStore, actionDispatcher);
        kotlinx.coroutines.flow.b0 loading = kotlinx.coroutines.flow.r0.a(new BooleanState(Boolean.FALSE));
        this.loadingFlow = kotlinx.coroutines.flow.i.b(loading);
        kotlinx.coroutines.flow.b0 error = kotlinx.coroutines.flow.r0.a(null);
        this.payErrorFlow = kotlinx.coroutines.flow.i.b(error);
        SPaySdkConfig config = ((ConfigWrapper) configStore).sdkConfig;
        // A missing SDK config throws NullConfigException during construction, so no instance is
        // created.
        if (config == null) throw NullConfigException.INSTANCE;
        String label = config.getLocalization().getPayError();
        error.a(label);
    }
}

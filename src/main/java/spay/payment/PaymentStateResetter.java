/*
 * Returns payment state to a blank start. It turns the BNPL feature off, clears all stored
 * responses and publishes an empty process result. It also disables three preference flags, clears
 * static SDK, session and config caches, and resets the strategy holder's counter and reset flag.
 * When shouldNavigateBack is set, the pay strategy also goes back to BasePay. Because much of this
 * is static, one call affects every user of those fields. The code casts the injected stores to
 * concrete types and fails if they are anything else.
 */
package spay.payment;

import spay.sdk.SdkCore;
import spay.sdk.domain.model.PayStrategy;
import spay.sdk.view.BnplButtonCompositeView;

public final class PaymentStateResetter {
    public final ProcessResultStore paymentApi;
    public final SessionState sessionStore;
    public final SdkComponentHolder cacheStore;
    public final ComponentMarker cardStore;
    public final FeatureFlags eventBus;
    public final StateHolder repository;
    public final SpayConfig merchantStore;

    public PaymentStateResetter(StateHolder repository, ProcessResultStore paymentApi, FeatureFlags eventBus,
                                ComponentMarker cardStore, SessionState sessionStore,
                                SdkComponentHolder cacheStore, SpayConfig merchantStore,
                                SessionHolder coroutinesProvider) {
        this.repository = repository;
        this.paymentApi = paymentApi;
        this.eventBus = eventBus;
        this.cardStore = cardStore;
        this.sessionStore = sessionStore;
        this.cacheStore = cacheStore;
        this.merchantStore = merchantStore;
    }

    public final void resetPaymentState(boolean shouldNavigateBack) {
        FeatureName bnpl = FeatureName.BNPL;
        // The handler map returns null when no BNPL handler is registered, and then nothing is
        // applied.
        HelperDebitCardFeatureHandler bnplHandler = (HelperDebitCardFeatureHandler) eventBus.handlers.get(bnpl);
        if (bnplHandler != null) {
            bnplHandler.apply(new EnabledByUser(false));
        }
        PaymentStrategyHolder strategy = (PaymentStrategyHolder) repository;
        strategy.clear(ResponseKey.ALL);
        PaymentApi api = (PaymentApi) paymentApi;
        api.publish(new ProcessResult(NoOpState4.INSTANCE, null, false));
        HelperDebitCardFeatureHandler bnplHandlerAgain = (HelperDebitCardFeatureHandler) eventBus.handlers.get(bnpl);
        if (bnplHandlerAgain != null) {
            bnplHandlerAgain.apply(new EnabledByUser(false));
        }
        PreferenceStoreImpl prefs = (PreferenceStoreImpl) cardStore;
        ComponentType allComponents = ComponentType.ALL;
        prefs.firstEnabled = false;
        prefs.secondEnabled = false;
        prefs.thirdEnabled = false;
        SdkCore sdk;
        Object lock = SdkRegistry.LOCK;
        // Reads the current SdkCore instance while holding SdkRegistry.LOCK.
        synchronized (lock) {
            sdk = SdkCore.Companion.getInstance();
        }
        // Dereferencing sdk makes a null instance fail here, before any static registry field
        // below is cleared.
        sdk.getClass();
        SdkRegistry.activeInstance = null;
        SdkRegistry.activeSession = null;
        SdkCore.current = null;
        PaymentStrategyHolder holder = (PaymentStrategyHolder) repository;
        holder.counter = 0;
        holder.resetState.setValue(Boolean.TRUE);
        BnplButtonCompositeView.isActive = false;
        // Without navigation back, the current pay strategy is left as it is.
        if (shouldNavigateBack) {
            PaymentStrategyHolder psh = (PaymentStrategyHolder) repository;
            PayStrategy initial = PayStrategy.BasePay.INSTANCE;
            psh.payStrategy.setValue(initial);
        }
        Flags.primaryEnabled = true;
        Flags.secondaryEnabled = true;
        SessionState session = sessionStore;
        session.session = null;
        // The session key becomes an empty string rather than null.
        session.sessionKey = "";
        SdkComponentHolder.component = null;
        SpayConfig.cachedValue = null;
        SpayConfig.isLoaded = false;
    }
}

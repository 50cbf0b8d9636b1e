/*
 * Dagger factory that builds a new NoActiveCardsViewModel on each get call, asking each of its six
 * sources in constructor order. Two sources are concrete factories, for the config and the state
 * resetter. The other four are generic providers whose results are cast to the expected types. The
 * result is returned directly, without checkNotNullFromProvides.
 */
package spay.payment;

public final class NoActiveCardsViewModelFactory implements dagger.internal.Factory {
    public final PaymentStateResetterFactory paymentStateResetterFactory;
    public final javax.inject.Provider actionHandlerProvider;
    public final javax.inject.Provider processResultStoreProvider;
    public final javax.inject.Provider sessionSettingsProvider;
    public final javax.inject.Provider stateHolderProvider;
    public final SpayConfigFactory spayConfigFactory;

    public NoActiveCardsViewModelFactory(SpayConfigFactory spayConfigFactory, javax.inject.Provider stateHolderProvider, PaymentStateResetterFactory paymentStateResetterFactory,
                                         javax.inject.Provider actionHandlerProvider, javax.inject.Provider processResultStoreProvider,
                                         javax.inject.Provider sessionSettingsProvider) {
        this.spayConfigFactory = spayConfigFactory;
        this.stateHolderProvider = stateHolderProvider;
        this.paymentStateResetterFactory = paymentStateResetterFactory;
        this.actionHandlerProvider = actionHandlerProvider;
        this.processResultStoreProvider = processResultStoreProvider;
        this.sessionSettingsProvider = sessionSettingsProvider;
    }

    @Override
    public final Object get() {
        // A provider bound to another type fails here with ClassCastException. The argument order
        // must match the NoActiveCardsViewModel constructor.
        return new NoActiveCardsViewModel(
                (SpayConfig) spayConfigFactory.get(),
                (StateHolder) stateHolderProvider.get(),
                (PaymentStateResetter) paymentStateResetterFactory.get(),
                (ActionHandler) actionHandlerProvider.get(),
                (ProcessResultStore) processResultStoreProvider.get(),
                (SessionSettings) sessionSettingsProvider.get()
        );
    }
}

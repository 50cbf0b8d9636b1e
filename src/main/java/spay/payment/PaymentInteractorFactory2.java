/*
 * Dagger factory that builds a new ListOfCardsViewModel on each get call, taking the five
 * constructor arguments from the held providers.
 */
package spay.payment;

public final class PaymentInteractorFactory2 implements dagger.internal.Factory {
    public final SpayConfigFactory sessionProvider;
    public final javax.inject.Provider configProvider;
    public final PaymentStateResetterFactory cacheProvider;
    public final javax.inject.Provider keyProvider;
    public final javax.inject.Provider tokenProvider;

    public PaymentInteractorFactory2(SpayConfigFactory spayConfigFactory, javax.inject.Provider provider, PaymentStateResetterFactory resetterFactory, javax.inject.Provider provider2, javax.inject.Provider provider3) {
        sessionProvider = spayConfigFactory;
        configProvider = provider;
        cacheProvider = resetterFactory;
        keyProvider = provider2;
        tokenProvider = provider3;
    }

    @Override
    public final Object get() {
        // The argument order follows the constructor, not the field names: sessionProvider gives
        // the SpayConfig, configProvider the PaymentSession and keyProvider the ConfigProvider. A
        // provider that yields another type fails here with ClassCastException.
        return new ListOfCardsViewModel((SpayConfig) sessionProvider.get(), (PaymentSession) configProvider.get(), (PaymentStateResetter) cacheProvider.get(), (ConfigProvider) keyProvider.get(), (ServiceContract) tokenProvider.get());
    }
}

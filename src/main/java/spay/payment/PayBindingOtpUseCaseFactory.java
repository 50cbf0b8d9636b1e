/*
 * Dagger factory that builds a new PayBindingOtpUseCase on each get from the current session
 * holder and config provider, and throws a NullPointerException through checkNotNullFromProvides
 * if the result is null.
 */
package spay.payment;

import javax.inject.Provider;

public final class PayBindingOtpUseCaseFactory implements dagger.internal.Factory {
    public final SessionHolderProvider sessionHolderProvider;
    public final Provider configProvider;

    public PayBindingOtpUseCaseFactory(ModuleHolder moduleHolder, SessionHolderProvider sessionHolderProvider,
            Provider configProvider) {
        this.sessionHolderProvider = sessionHolderProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // Both dependencies are fetched again on every call, so any sharing depends on the
        // providers passed in.
        SessionHolder sessionHolder = (SessionHolder) sessionHolderProvider.get();
        ConfigProvider config = (ConfigProvider) configProvider.get();
        return (PayBindingOtpUseCase) dagger.internal.Preconditions.checkNotNullFromProvides(new PayBindingOtpUseCase(sessionHolder, config));
    }
}

/*
 * A Dagger factory that builds a new SessionState from a SessionStorage and the SpayConfig on each
 * get call.
 */
package spay.payment;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SessionFactory implements Factory {
    public final Provider storageProvider;
    public final SpayConfigFactory configProvider;

    /**
     * The module argument is accepted but not kept.
     */
    public SessionFactory(SessionModule module,
            Provider sessionStorageProvider, SpayConfigFactory spayConfigFactory) {
        storageProvider = sessionStorageProvider;
        configProvider = spayConfigFactory;
    }

    @Override
    public final Object get() {
        SessionStorage sessionStorage = (SessionStorage) storageProvider.get();
        SpayConfig spayConfig = (SpayConfig) configProvider.get();
        // The result passes through checkNotNullFromProvides before it is returned.
        return (SessionState) dagger.internal.Preconditions.checkNotNullFromProvides(new SessionState(sessionStorage, spayConfig));
    }
}

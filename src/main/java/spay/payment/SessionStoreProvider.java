/*
 * Dagger factory that builds an ErrorCodeProvider from Settings on each get. Despite its name,
 * contextProvider supplies the Settings.
 */
package spay.payment;

import javax.inject.Provider;

public final class SessionStoreProvider implements dagger.internal.Factory {
    public final Provider contextProvider;

    public SessionStoreProvider(SessionModule module, Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Settings settings = (Settings) contextProvider.get();
        // A null result fails here, at injection.
        return (ErrorCodeProvider) dagger.internal.Preconditions.checkNotNullFromProvides(new ErrorCodeProvider(settings));
    }
}

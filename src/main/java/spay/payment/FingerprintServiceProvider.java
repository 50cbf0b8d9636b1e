/*
 * Dagger factory that builds a new FingerprintService on each get call. contextProvider supplies
 * the FingerprintSource, and clientProvider supplies the StateHolder.
 */
package spay.payment;

import javax.inject.Provider;

public final class FingerprintServiceProvider implements dagger.internal.Factory {
    public final FingerprintFactory contextProvider;
    public final Provider clientProvider;

    public FingerprintServiceProvider(FingerprintModule module, FingerprintFactory contextProvider,
            Provider clientProvider) {
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public final Object get() {
        FingerprintSource source = (FingerprintSource) contextProvider.get();
        StateHolder stateHolder = (StateHolder) clientProvider.get();
        // checkNotNullFromProvides makes a null result fail at injection time; here it checks a
        // freshly constructed object.
        return (FingerprintService) dagger.internal.Preconditions.checkNotNullFromProvides(new FingerprintService(source, stateHolder));
    }
}

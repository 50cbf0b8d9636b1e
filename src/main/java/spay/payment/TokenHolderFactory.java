/*
 * Dagger factory that wraps the provided StateHolder in a new TokenHolder on each get call,
 * returned through checkNotNullFromProvides.
 */
package spay.payment;

public final class TokenHolderFactory implements dagger.internal.Factory {
    public final javax.inject.Provider stateHolderProvider;

    public TokenHolderFactory(ModuleHolder moduleHolder, javax.inject.Provider stateHolderProvider) {
        this.stateHolderProvider = stateHolderProvider;
    }

    @Override
    public final Object get() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(new TokenHolder((StateHolder) stateHolderProvider.get()));
    }
}

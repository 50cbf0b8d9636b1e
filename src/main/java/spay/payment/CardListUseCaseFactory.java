/*
 * Dagger factory that builds a CardListUseCase from the session holder factory and the state
 * holder provider.
 */
package spay.payment;

public final class CardListUseCaseFactory implements dagger.internal.Factory {
    public final SessionHolderFactory sessionHolderProvider;
    public final javax.inject.Provider stateHolderProvider;

    public CardListUseCaseFactory(ModuleHolder moduleHolder, SessionHolderFactory sessionHolderFactory, javax.inject.Provider stateHolderProvider) {
        this.sessionHolderProvider = sessionHolderFactory;
        this.stateHolderProvider = stateHolderProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // Each call creates a new use case. The state holder provider must yield a Tag2, or the
        // cast throws ClassCastException.
        return (CardListUseCase) dagger.internal.Preconditions.checkNotNullFromProvides(new CardListUseCase((SessionHolder) this.sessionHolderProvider.get(), (Tag2) this.stateHolderProvider.get()));
    }
}

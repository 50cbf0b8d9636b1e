/*
 * Dagger factory that builds a new TokenActionHandler on each get call. Its inputs are the session
 * holder factory's value, the action handler and the feature flags.
 */
package spay.payment;

public final class TokenActionHandlerFactory implements dagger.internal.Factory {
    public final javax.inject.Provider actionHandlerProvider;
    public final javax.inject.Provider featureFlagsProvider;
    public final SessionHolderFactory tokenProvider;

    public TokenActionHandlerFactory(ModuleHolder moduleHolder, SessionHolderFactory tokenProvider,
                                     javax.inject.Provider actionHandlerProvider, javax.inject.Provider featureFlagsProvider) {
        this.tokenProvider = tokenProvider;
        this.actionHandlerProvider = actionHandlerProvider;
        this.featureFlagsProvider = featureFlagsProvider;
    }

    @Override
    public final Object get() {
        // Arguments follow the TokenActionHandler constructor order. A provider bound to another
        // type fails with ClassCastException.
        return (TokenActionHandler) dagger.internal.Preconditions.checkNotNullFromProvides(new TokenActionHandler(
                (SessionHolder) tokenProvider.get(),
                (ActionHandler) actionHandlerProvider.get(),
                (FeatureFlags) featureFlagsProvider.get()
        ));
    }
}

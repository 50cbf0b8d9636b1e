/*
 * Dagger factory that builds a new PaymentStatusHandler on each get call. It takes a SessionHolder
 * from repositoryProvider and an ActionHandler from settingsProvider. Nothing is cached, so each
 * injection gets its own handler.
 */
package spay.payment;

import javax.inject.Provider;

public final class MessageAdapterProvider implements dagger.internal.Factory {
    public final SessionHolderProvider repositoryProvider;
    public final Provider settingsProvider;

    public MessageAdapterProvider(SessionHolderProvider repositoryProvider, Provider settingsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        SessionHolder repository = (SessionHolder) repositoryProvider.get();
        ActionHandler handler = (ActionHandler) settingsProvider.get();
        return new PaymentStatusHandler(repository, handler);
    }
}

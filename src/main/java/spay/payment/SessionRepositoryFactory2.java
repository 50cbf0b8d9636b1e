/*
 * Dagger factory returning a new SessionRepository on each get call, built on the SessionHolder
 * its provider supplies at that moment.
 */
package spay.payment;

public final class SessionRepositoryFactory2 implements dagger.internal.Factory {
    public final SessionHolderProvider sessionHolderProvider;

    public SessionRepositoryFactory2(SessionHolderProvider sessionHolderProvider) {
        this.sessionHolderProvider = sessionHolderProvider;
    }

    @Override
    public final Object get() {
        return new SessionRepository((SessionHolder) this.sessionHolderProvider.get());
    }
}

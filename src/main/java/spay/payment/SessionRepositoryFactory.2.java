package spay.payment;

public final class SessionRepositoryFactory implements dagger.internal.d {
    public final SessionHolderProvider sessionHolderProvider;

    public SessionRepositoryFactory(SessionHolderProvider sessionHolderProvider) {
        this.sessionHolderProvider = sessionHolderProvider;
    }

    @Override
    public final Object get() {
        // Each call builds a new SessionRepository from the current SessionHolder.
        return new SessionRepository((SessionHolder) this.sessionHolderProvider.get());
    }
}

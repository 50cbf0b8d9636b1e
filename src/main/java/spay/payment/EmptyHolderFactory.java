package spay.payment;

public final class EmptyHolderFactory implements dagger.internal.d {
    /**
     * The module argument is not kept; every get() yields a new EmptyHolder.
     */
    public EmptyHolderFactory(ReservedMarker ohModule) {
    }

    @Override
    public final Object get() {
        return (EmptyHolder) dagger.internal.i.e(new EmptyHolder());
    }
}

/*
 * Dagger factory that creates a new EmptyHolder on each get call and returns it through
 * checkNotNullFromProvides.
 */
package spay.payment;

public final class EmptyHolderFactory implements dagger.internal.Factory {
    public EmptyHolderFactory(ReservedMarker ohModule) {
    }

    @Override
    public final Object get() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(new EmptyHolder());
    }
}

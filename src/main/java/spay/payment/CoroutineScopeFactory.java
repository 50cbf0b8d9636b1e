/*
 * Dagger factory that returns a new coroutine scope on the Default dispatcher for each get call.
 */
package spay.payment;

public final class CoroutineScopeFactory implements dagger.internal.Factory {
    public final OwnerHolder owner;

    public CoroutineScopeFactory(OwnerHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        // getClass() only dereferences owner, so a null owner fails here with a
        // NullPointerException.
        owner.getClass();
        return dagger.internal.Preconditions.checkNotNullFromProvides(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getDefault()));
    }
}

package spay.payment;

public final class CoroutineScopeFactory implements dagger.internal.d {
    public final OwnerHolder owner;

    public CoroutineScopeFactory(OwnerHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        // getClass() makes a null owner throw before the scope is built.
        owner.getClass();
        return (kotlinx.coroutines.p0) dagger.internal.i.e(kotlinx.coroutines.q0.a(kotlinx.coroutines.d1.a()));
    }
}

/*
 * Dagger factory that returns a new ModuleDependency on every get call, passed through
 * checkNotNullFromProvides.
 */
package spay.payment;

public final class ModuleDependencyFactory implements dagger.internal.Factory {
    public final EmptyHolderOne holder;

    public ModuleDependencyFactory(EmptyHolderOne emptyHolderOne) {
        this.holder = emptyHolderOne;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return (ModuleDependency) dagger.internal.Preconditions.checkNotNullFromProvides(new ModuleDependency());
    }
}

/*
 * Dagger factory that creates a new SdkComponentHolder from the context given by its context
 * factory on every get(); checkNotNullFromProvides rejects a null result.
 */
package spay.payment;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkComponentHolderFactory implements Factory {
    public final Factory contextFactory;

    public SdkComponentHolderFactory(SdkComponentModule sdkComponentModule, Factory contextFactory) {
        this.contextFactory = contextFactory;
    }

    @Override
    public final Object get() {
        return (SdkComponentHolder) Preconditions.checkNotNullFromProvides(new SdkComponentHolder((Context) this.contextFactory.get()));
    }
}

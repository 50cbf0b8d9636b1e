/*
 * Dagger factory that binds PrefsStore to a new SharedPrefsStore built from the supplied context
 * on every get(); checkNotNullFromProvides rejects a null result.
 */
package spay.payment;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrefsStoreFactory implements Factory {
    public final Factory contextFactory;

    public PrefsStoreFactory(StorageModule storageModule, Factory contextFactory) {
        this.contextFactory = contextFactory;
    }

    @Override
    public final Object get() {
        return (PrefsStore) Preconditions.checkNotNullFromProvides(new SharedPrefsStore((Context) this.contextFactory.get()));
    }
}

/*
 * Dagger factory that builds a new SecureStorage from the provided context on every get call, with
 * no null check on the result.
 */
package spay.payment;

import android.content.Context;

import dagger.internal.Factory;

public final class SecureStorageFactory implements Factory<SecureStorage> {
    public final Factory<Context> contextProvider;

    public SecureStorageFactory(Factory<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final SecureStorage get() {
        return new SecureStorage((Context) this.contextProvider.get());
    }
}

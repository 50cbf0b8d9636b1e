/*
 * Dagger factory that, on each get, builds the fingerprint client by passing the current Context
 * and OkHttpClient from its two providers to FingerprintClientFactory.provideFingerprint, and
 * throws a NullPointerException if that returns null.
 */
package spay.payment;

import android.content.Context;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class FingerprintApiFactory implements dagger.internal.Factory {
    public final dagger.internal.Factory contextFactory;
    public final Provider okHttpClientProvider;

    public FingerprintApiFactory(FingerprintClientFactory fingerprintClientFactory, dagger.internal.Factory contextFactory,
            Provider okHttpClientProvider) {
        this.contextFactory = contextFactory;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public final Object get() {
        return (zone.bi.mobile.fingerprint.api.d) dagger.internal.Preconditions.checkNotNullFromProvides(FingerprintClientFactory.provideFingerprint(
                (Context) contextFactory.get(), (OkHttpClient) okHttpClientProvider.get()));
    }
}

/*
 * A Dagger factory that builds a new PaymentClient on each get call from an SslConfig, an
 * OkHttpClient.Builder and FeatureFlags. The module argument is accepted but not kept.
 */
package spay.payment;

import javax.inject.Provider;

import dagger.internal.Factory;
import okhttp3.OkHttpClient;

public final class HttpClientFactory implements Factory {
    /**
     * Names do not follow contents: retrofitProvider yields the SslConfig and mapperProvider
     * yields the FeatureFlags, while clientBuilderProvider yields the builder.
     */
    public final Provider retrofitProvider;
    public final Provider clientBuilderProvider;
    public final Provider mapperProvider;

    public HttpClientFactory(EmptyHolderThree module, Provider sslConfigProvider,
            Provider builderProvider, Provider featureFlagsProvider) {
        retrofitProvider = sslConfigProvider;
        clientBuilderProvider = builderProvider;
        mapperProvider = featureFlagsProvider;
    }

    @Override
    public final Object get() {
        SslConfig sslConfig = (SslConfig) retrofitProvider.get();
        OkHttpClient.Builder builder = (OkHttpClient.Builder) clientBuilderProvider.get();
        FeatureFlags featureFlags = (FeatureFlags) mapperProvider.get();
        // Each value is cast to its expected type, so a wrongly wired provider fails here with
        // ClassCastException.
        return (PaymentClient) dagger.internal.Preconditions.checkNotNullFromProvides(new PaymentClient(sslConfig, builder, featureFlags));
    }
}

/*
 * Holds the SSL config, OkHttp builder and feature flags given at construction, plus mutable slots
 * for a page API, clickstream provider, built OkHttp client and gateway API.
 */
package spay.payment;

import okhttp3.OkHttpClient;

public final class PaymentClient {
    public final SslConfig sslConfig;
    public final OkHttpClient.Builder clientBuilder;
    public final FeatureFlags featureFlags;
    public PageApi pageApi;
    public ClickstreamProvider clickstreamProvider;
    public OkHttpClient okHttpClient;
    public SdkGatewayApi gatewayApi;

    public PaymentClient(SslConfig sslConfig, OkHttpClient.Builder builder, FeatureFlags featureFlags) {
        this.sslConfig = sslConfig;
        this.clientBuilder = builder;
        this.featureFlags = featureFlags;
    }

    /**
     * Returns pageApi as it is, which is null until something assigns the field.
     */
    public final PageApi getSession() {
        PageApi pageApi = this.pageApi;
        if (pageApi != null) {
            return pageApi;
        }
        return null;
    }
}

/*
 * Dagger factory that produces an OkHttpClient from an injected OkHttpClient.Builder.
 */
package spay.payment;

import okhttp3.OkHttpClient;

public final class OkHttpClientProvider implements dagger.internal.Factory {
    public final RefreshCookieInterceptor builderProvider;
    public final javax.inject.Provider builder;

    public OkHttpClientProvider(RefreshCookieInterceptor refreshCookieInterceptor, javax.inject.Provider builder) {
        this.builderProvider = refreshCookieInterceptor;
        this.builder = builder;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        RefreshCookieInterceptor refreshCookieInterceptor = this.builderProvider;
        OkHttpClient.Builder clientBuilder = (OkHttpClient.Builder) this.builder.get();
        // getClass on the interceptor throws NullPointerException if it is null, and this happens
        // before any client is built. The builder's result then passes through
        // checkNotNullFromProvides.
        refreshCookieInterceptor.getClass();
        return (OkHttpClient) dagger.internal.Preconditions.checkNotNullFromProvides(clientBuilder.c());
    }
}

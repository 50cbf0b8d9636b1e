/*
 * Dagger factory for an OkHttp interceptor made by
 * RefreshCookieInterceptor.createCookieInterceptor. Despite the field names, baseUrlProvider
 * supplies the InterceptorState and interceptorProvider supplies the EmptyHolder.
 */
package spay.payment;

import javax.inject.Provider;

public final class NetworkClientProvider implements dagger.internal.Factory {
    public final Provider baseUrlProvider;
    public final EmptyHolderProvider interceptorProvider;

    public NetworkClientProvider(RefreshCookieInterceptor module, Provider baseUrlProvider,
            EmptyHolderProvider interceptorProvider) {
        this.baseUrlProvider = baseUrlProvider;
        this.interceptorProvider = interceptorProvider;
    }

    @Override
    public final Object get() {
        // checkNotNullFromProvides makes a null interceptor fail here, at injection, rather than
        // later during a request.
        return (okhttp3.Interceptor) dagger.internal.Preconditions.checkNotNullFromProvides(RefreshCookieInterceptor.createCookieInterceptor(
                (InterceptorState) baseUrlProvider.get(), (EmptyHolder) interceptorProvider.get()));
    }
}

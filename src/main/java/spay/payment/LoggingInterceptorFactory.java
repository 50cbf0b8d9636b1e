/*
 * Dagger factory that builds an OkHttp HttpLoggingInterceptor. Its log lines go to an
 * HttpLogListener made from the callback and payment callback providers. Each get call creates a
 * new listener and a new interceptor.
 */
package spay.payment;

public final class LoggingInterceptorFactory implements dagger.internal.Factory {
    public final javax.inject.Provider apiProvider;
    public final javax.inject.Provider paymentCallbackProvider;

    public LoggingInterceptorFactory(RefreshCookieInterceptor refreshCookieInterceptor,
                                     javax.inject.Provider apiProvider, javax.inject.Provider paymentCallbackProvider) {
        this.apiProvider = apiProvider;
        this.paymentCallbackProvider = paymentCallbackProvider;
    }

    @Override
    public final Object get() {
        // The BODY level logs request and response lines, headers and bodies.
        okhttp3.logging.HttpLoggingInterceptor httpLoggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor(new HttpLogListener((Callback) apiProvider.get(),
                (PaymentCallback) paymentCallbackProvider.get()))
                .setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BODY);
        return (okhttp3.logging.HttpLoggingInterceptor) dagger.internal.Preconditions.checkNotNullFromProvides(httpLoggingInterceptor);
    }
}

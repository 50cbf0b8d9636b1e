/*
 * Dagger factory that builds a new SslClientConfigurator on each get from a logging interceptor
 * and a Config. Despite its name, clientProvider supplies the Config.
 */
package spay.payment;

public final class RetrofitClientProvider implements dagger.internal.Factory {
    public final LoggingInterceptorProvider loggingInterceptorProvider;
    public final ConfigProvider clientProvider;

    public RetrofitClientProvider(NetworkModule module, LoggingInterceptorProvider loggingInterceptorProvider,
            ConfigProvider clientProvider) {
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public final Object get() {
        okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = (okhttp3.logging.HttpLoggingInterceptor) loggingInterceptorProvider.get();
        Config config = (Config) clientProvider.get();
        // checkNotNullFromProvides makes a null configurator fail at injection time.
        return (SslClientConfigurator) dagger.internal.Preconditions.checkNotNullFromProvides(new SslClientConfigurator(loggingInterceptor, config));
    }
}

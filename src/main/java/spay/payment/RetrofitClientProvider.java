package spay.payment;

public final class RetrofitClientProvider implements dagger.internal.d {
    public final LoggingInterceptorProvider loggingInterceptorProvider;
    public final ConfigProvider clientProvider;

    public RetrofitClientProvider(NetworkModule module, LoggingInterceptorProvider loggingInterceptorProvider,
            ConfigProvider clientProvider) {
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public final Object get() {
        okhttp3.logging.a loggingInterceptor = (okhttp3.logging.a) loggingInterceptorProvider.get();
        Config config = (Config) clientProvider.get();
        return (SslClientConfigurator) dagger.internal.i.e(new SslClientConfigurator(loggingInterceptor, config));
    }
}

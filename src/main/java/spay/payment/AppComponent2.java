/*
 * Builds a dependency graph by hand. The constructor creates Dagger factories in dependency order,
 * wraps most of them in DoubleCheck.provider so each yields one lazily created, cached instance,
 * and stores them in fields. createImageLoader, createSpayConfig and createErrorCodeProvider later
 * draw from those stored providers, so the constructor must have run in full before any of them is
 * used. The Context is wrapped once in an InstanceFactory, and that same factory is handed to
 * every factory here that needs a Context.
 */
package spay.payment;

import android.content.Context;

import javax.inject.Provider;

public final class AppComponent2 implements MarkerThree {
    public final AppComponent2 component = this;
    public final Context context;
    public final EmptyHolderOne emptyHolder;
    public final ReservedMarker reservedMarker;
    public final Provider paymentCallbackProvider;
    public final dagger.internal.Factory contextFactory;
    public final Provider contextProvider;
    public final Provider dispatcherProvider;
    public final ContextHolderFactory contextHolderFactory;
    public final Provider featureFlagsProvider;
    public final Provider tag2Provider;
    public final Provider errorStoreProvider;
    public final SessionStoreProvider sessionStoreProvider;
    public final SpayConfigFactory spayConfigFactory;
    public final Provider logSessionProvider;
    public final Provider logBufferProvider;
    public final NetworkClientProvider networkClientProvider;
    public final Provider loggingInterceptorProvider;
    public final Provider httpClientProvider;
    public final Provider okHttpClientProvider;
    public final Provider imageLoaderProvider;
    public final ErrorMapperFactory errorMapperFactory;
    public final ApiClientFactory apiClientFactory;
    public final FingerprintFactory fingerprintFactory;
    public final Provider buildInfoProvider;
    public final EmptyHolderFactory emptyHolderFactory;

    public AppComponent2(CoreModule coreModule, KeyModule keyModule, DispatcherModule dispatcherModule,
            ReservedMarker reservedMarker, ContextModule contextModule, ApiModule apiModule,
            FingerprintClientFactory fingerprintClientFactory, RefreshCookieInterceptor refreshCookieInterceptor,
            NetworkModule networkModule, EmptyModel emptyModel, ConfigModule configModule,
            StorageModule storageModule, EmptyHolderOne emptyHolder, LogModule logModule,
            EmptyHolderTwo emptyHolderTwo, Context context) {
        this.context = context;
        this.emptyHolder = emptyHolder;
        this.reservedMarker = reservedMarker;
        // DoubleCheck makes the PaymentCallback from DfProvider a single instance, built on the
        // first get and returned again afterwards.
        paymentCallbackProvider = dagger.internal.DoubleCheck.provider(new DfProvider(emptyModel));
        // InstanceFactory lets the already existing Context be passed wherever a Factory is
        // expected, and its get hands back that same object each time.
        this.contextFactory = dagger.internal.InstanceFactory.create(context);
        contextProvider = dagger.internal.DoubleCheck.provider(new ContextProviderFactory(contextModule, this.contextFactory));
        dispatcherProvider = dagger.internal.DoubleCheck.provider(new DispatcherFactory(dispatcherModule));
        // This factory is not wrapped in DoubleCheck, so whether a ContextHolder is reused is up
        // to ContextHolderFactory itself.
        contextHolderFactory = new ContextHolderFactory(this.contextFactory);
        this.featureFlagsProvider = dagger.internal.DoubleCheck.provider(new FeatureFlagsFactory(storageModule));
        // The coroutine scope provider is kept only as a local because Tag2Factory is its sole
        // user.
        Provider coroutineScopeProvider = dagger.internal.DoubleCheck.provider(new CoroutineScopeFactory(coreModule));
        this.tag2Provider = dagger.internal.DoubleCheck.provider(new Tag2Factory(dispatcherModule, coroutineScopeProvider));
        errorStoreProvider = dagger.internal.DoubleCheck.provider(new ErrorStoreFactory(contextModule, this.contextFactory));
        // SessionStoreProvider needs errorStoreProvider, so this line has to come after the error
        // store is set up.
        this.sessionStoreProvider = new SessionStoreProvider(emptyHolderTwo, errorStoreProvider);
        Provider tag2;
        SpayConfigFactory configFactory;
        dagger.internal.Factory sharedContext;
        Provider featureFlags;
        // The chained assignments also copy contextFactory, featureFlagsProvider and tag2Provider
        // into the locals sharedContext, featureFlags and tag2, which later factories reuse;
        // configFactory and sharedConfigFactory both point to this one SpayConfigFactory.
        SpayConfigFactory sharedConfigFactory = configFactory = new SpayConfigFactory(configModule,
                sharedContext = this.contextFactory, featureFlags = this.featureFlagsProvider,
                tag2 = this.tag2Provider, this.sessionStoreProvider);
        spayConfigFactory = configFactory;
        // The log session gets the unmemoized spayConfigFactory directly, together with the
        // memoized context provider.
        this.logSessionProvider = dagger.internal.DoubleCheck.provider(new LogSessionFactory(logModule, contextProvider,
                spayConfigFactory));
        Provider simpleProvider = dagger.internal.DoubleCheck.provider(new SimpleProviderFactory(logModule));
        // The log buffer depends on the context holder, the log session, tag2, the simple provider
        // and the session store, so it can only be built once all of them exist.
        logBufferProvider = dagger.internal.DoubleCheck.provider(new LogBufferFactory(logModule, contextHolderFactory,
                this.logSessionProvider, tag2, simpleProvider, this.sessionStoreProvider));
        NetworkSettingsFactory networkSettingsFactory = new NetworkSettingsFactory(reservedMarker);
        // The network client reads from logBufferProvider, which is why the logging chain is built
        // before the network chain.
        networkClientProvider = new NetworkClientProvider(refreshCookieInterceptor, logBufferProvider,
                networkSettingsFactory);
        loggingInterceptorProvider = dagger.internal.DoubleCheck.provider(new LoggingInterceptorFactory(refreshCookieInterceptor,
                dispatcherProvider, paymentCallbackProvider));
        Provider keyProvider = dagger.internal.DoubleCheck.provider(new KeyFactory(keyModule));
        // The HTTP client provider combines the network client, the logging interceptor and the
        // key provider; okHttpClientProvider below is built on top of it.
        httpClientProvider = dagger.internal.DoubleCheck.provider(new HttpClientProvider(refreshCookieInterceptor,
                networkClientProvider, loggingInterceptorProvider, keyProvider));
        this.okHttpClientProvider = dagger.internal.DoubleCheck.provider(new OkHttpClientProvider(refreshCookieInterceptor,
                httpClientProvider));
        // The image loader, the Retrofit factory and the fingerprint API all receive the same
        // memoized okHttpClientProvider.
        imageLoaderProvider = dagger.internal.DoubleCheck.provider(new ImageLoaderFactory(networkModule, sharedContext,
                this.okHttpClientProvider));
        // The Retrofit, API service and API client factories are stored without DoubleCheck, so
        // each one builds through its own get.
        RetrofitProviderFactory retrofitProviderFactory = new RetrofitProviderFactory(refreshCookieInterceptor,
                this.okHttpClientProvider);
        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(refreshCookieInterceptor, retrofitProviderFactory);
        this.errorMapperFactory = new ErrorMapperFactory(reservedMarker);
        LifecycleHolder lifecycleHolder = new LifecycleHolder(reservedMarker);
        // The API client factory brings together the API service chain, the error mapper, the
        // lifecycle holder, tag2 and the shared SpayConfigFactory.
        apiClientFactory = new ApiClientFactory(apiModule, apiServiceFactory, this.errorMapperFactory, lifecycleHolder,
                tag2, sharedConfigFactory);
        FingerprintApiFactory fingerprintApiFactory = new FingerprintApiFactory(fingerprintClientFactory,
                sharedContext, this.okHttpClientProvider);
        FingerprintConfigFactory fingerprintConfigFactory = new FingerprintConfigFactory(fingerprintClientFactory);
        fingerprintFactory = new FingerprintFactory(fingerprintClientFactory, fingerprintApiFactory,
                fingerprintConfigFactory);
        // Build info is memoized and built from the storage module, the Context and the feature
        // flags provider.
        buildInfoProvider = dagger.internal.DoubleCheck.provider(new BuildInfoFactory(storageModule, sharedContext, featureFlags));
        emptyHolderFactory = new EmptyHolderFactory(emptyHolder);
    }

    /**
     * Each call returns a new ContextImageLoader, but every one of them wraps the single coil
     * ImageLoader held by the memoized provider.
     */
    public final ContextImageLoader createImageLoader() {
        return new ContextImageLoader(context, (coil.ImageLoader) imageLoaderProvider.get());
    }

    /**
     * Each call creates a new SpayConfig from the shared feature flags and Tag2 plus a fresh
     * ErrorCodeProvider; checkNotNullFromProvides throws a NullPointerException if it is given
     * null.
     */
    public final SpayConfig createSpayConfig() {
        Context context = this.context;
        FeatureFlags flags = (FeatureFlags) featureFlagsProvider.get();
        Tag2 tag2 = (Tag2) tag2Provider.get();
        ErrorCodeProvider errorCodeProvider = createErrorCodeProvider();
        return (SpayConfig) dagger.internal.Preconditions.checkNotNullFromProvides(new SpayConfig(context, flags, tag2, errorCodeProvider));
    }

    /**
     * Each call wraps the single memoized ErrorStore in a new ErrorCodeProvider.
     */
    public final ErrorCodeProvider createErrorCodeProvider() {
        ErrorStore errorStore = (ErrorStore) errorStoreProvider.get();
        return (ErrorCodeProvider) dagger.internal.Preconditions.checkNotNullFromProvides(new ErrorCodeProvider(errorStore));
    }
}

package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.di;

import kotlin.m;
import kotlin.n;

import retrofit2.u;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.deviceidentity.di.DeviceIdentityModule;

/**
 * Holds the network objects built from a DeviceIdentityModule. getRetrofit returns the value held
 * by the retrofit field.
 */
public final class NetworkModule
{
    public final DeviceIdentityModule deviceIdentityModule;
    public final m converterFactory;
    public final m okHttpClient;
    public final m loggingInterceptor;
    public final m authInterceptor;
    public final m retrofitBuilder;
    public final m retrofit;

    /**
     * deviceIdentityModule is assigned first because several providers below are handed this
     * module.
     */
    public NetworkModule(DeviceIdentityModule deviceIdentityModule) {
        this.deviceIdentityModule = deviceIdentityModule;
        ConverterFactoryProvider converterFactoryProvider = ConverterFactoryProvider.converterFactory;
        this.converterFactory = n.b(converterFactoryProvider);
        this.okHttpClient = n.b(new OkHttpClientProvider(this));
        NetworkDefaults networkDefaults = NetworkDefaults.interceptorFactory;
        n.b(networkDefaults);
        LoggingInterceptorProvider loggingInterceptorProvider = LoggingInterceptorProvider.interceptor;
        this.loggingInterceptor = n.b(loggingInterceptorProvider);
        AuthInterceptorProvider authInterceptorProvider = AuthInterceptorProvider.interceptor;
        this.authInterceptor = n.b(authInterceptorProvider);
        this.retrofitBuilder = n.b(new RetrofitBuilderProvider(this));
        this.retrofit = n.b(new RetrofitProvider(this));
    }

    /**
     * Casts the held value to u. A value of any other type throws ClassCastException.
     */
    public final u getRetrofit() {
        return (u) this.retrofit.getValue();
    }
}

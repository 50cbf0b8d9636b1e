/*
 * Builds the networking stack lazily: a Json instance, an OkHttp client, three interceptors, a
 * Retrofit builder and the Retrofit itself. Each value is created on its first getValue call, and
 * nothing is built in the constructor. The client, builder and Retrofit factories receive this
 * module, so they can read its other lazy values when invoked. getRetrofit is the entry point that
 * triggers the chain.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.di;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.json.Json;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.ScapiUrlInterceptor;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.SdkVersionInterceptor;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.deviceidentity.di.DeviceIdentityModule;

public final class NetworkModule
{
    public final DeviceIdentityModule deviceIdentityModule;
    public final Lazy<Json> json;
    public final Lazy<OkHttpClient> okHttpClient;
    public final Lazy<SdkVersionInterceptor> sdkVersionInterceptor;
    public final Lazy<HttpLoggingInterceptor> loggingInterceptor;
    public final Lazy<ScapiUrlInterceptor> scapiUrlInterceptor;
    public final Lazy<Retrofit.Builder> retrofitBuilder;
    /**
     * Backing lazy for getRetrofit.
     */
    public final Lazy<Retrofit> retrofitLazy;

    /**
     * deviceIdentityModule is assigned before any lazy is created, so a factory reaching it
     * through this module finds it set.
     */
    public NetworkModule(DeviceIdentityModule deviceIdentityModule) {
        this.deviceIdentityModule = deviceIdentityModule;
        this.json = LazyKt.lazy(JsonFactory.INSTANCE);
        this.okHttpClient = LazyKt.lazy(new OkHttpClientFactory(this));
        this.sdkVersionInterceptor = LazyKt.lazy(SdkVersionInterceptorFactory.INSTANCE);
        this.loggingInterceptor = LazyKt.lazy(LoggingInterceptorFactory.INSTANCE);
        this.scapiUrlInterceptor = LazyKt.lazy(ScapiUrlInterceptorFactory.INSTANCE);
        this.retrofitBuilder = LazyKt.lazy(new RetrofitBuilderFactory(this));
        // The default LazyKt.lazy synchronizes initialization, so concurrent first calls to
        // getRetrofit build exactly one Retrofit.
        this.retrofitLazy = LazyKt.lazy(new ApiServiceFactory(this));
    }

    /**
     * The Retrofit built on first use.
     */
    public final Retrofit getRetrofit() {
        // The first call runs the factory; later calls return the cached instance.
        return this.retrofitLazy.getValue();
    }
}

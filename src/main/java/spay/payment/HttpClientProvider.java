/*
 * Dagger factory that assembles an OkHttp client builder from three provided parts: an application
 * interceptor, an HTTP logging interceptor and the TLS settings. Each get pulls fresh values from
 * the providers and returns a new builder that has not been built yet.
 */
package spay.payment;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpClientProvider implements Factory {

    public final NetworkClientProvider interceptor;
    public final Provider loggingInterceptor;
    public final Provider tlsConfig;

    public HttpClientProvider(OkHttpModule okHttpModule, NetworkClientProvider interceptor, Provider loggingInterceptor, Provider tlsConfig) {
        this.interceptor = interceptor;
        this.loggingInterceptor = loggingInterceptor;
        this.tlsConfig = tlsConfig;
    }

    @Override
    public final Object get() {
        okhttp3.Interceptor interceptor = (okhttp3.Interceptor) this.interceptor.get();
        HttpLoggingInterceptor logger = (HttpLoggingInterceptor) this.loggingInterceptor.get();
        SslConfig trustConfig = (SslConfig) this.tlsConfig.get();
        // The logger is added as a network interceptor, so it sees each request as sent over the
        // network, redirects included, while the other interceptor runs once per call. Reads time
        // out after 20000 ms, that is 20 seconds. TLS uses the socket factory of the SslConfig's
        // context together with its trust manager and hostname verifier, so the hostname check on
        // every connection is done by that verifier.
        return (OkHttpClient.Builder) Preconditions.checkNotNullFromProvides(
                        new OkHttpClient().newBuilder().addNetworkInterceptor(logger)
                                .addInterceptor(interceptor)
                                .readTimeout(
                                        20000L,
                                        TimeUnit.MILLISECONDS)
                                .sslSocketFactory(trustConfig.getSslContext().getSocketFactory(), trustConfig.getTrustManager())
                                .hostnameVerifier(trustConfig.getHostnameVerifier())
                );
    }
}

/*
 * Prepares an OkHttpClient.Builder for the SDK's HTTP client. configure applies fixed builder
 * settings, builds a TLS SSLContext from the platform's default trust managers, and installs that
 * context's socket factory and X509 trust manager on the builder. An SslConfigHolder made from the
 * stored TrustConfig carries the trust managers, context and hostname verifier between steps.
 */
package spay.payment;

import java.io.IOException;
import java.security.KeyStore;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public final class SslClientConfigurator {
    public final okhttp3.logging.HttpLoggingInterceptor loggingInterceptor;
    public final TrustConfig trustConfig;

    public SslClientConfigurator(okhttp3.logging.HttpLoggingInterceptor interceptor, TrustConfig config) {
        loggingInterceptor = interceptor;
        trustConfig = config;
    }

    public static final OkHttpClient.Builder configure(SslClientConfigurator configurator, OkHttpClient.Builder builder)
            throws IOException {
        try {
            long timeoutMillis = 10000L;
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            // Each of these three builder calls receives the same 10000 millisecond value.
            builder.g(timeoutMillis, timeUnit);
            builder.W(timeoutMillis, timeUnit);
            builder.Z(timeoutMillis, timeUnit);
            builder.k(true);
            builder.l(true);

            SslConfigHolder sslConfigHolder = new SslConfigHolder(configurator.trustConfig);

            KeyStore.getInstance(KeyStore.getDefaultType()).load(null, null);
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trust anchors.
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagerArr = trustManagerFactory.getTrustManagers();
            sslConfigHolder.trustManagers = trustManagerArr;
            // Only the first trust manager is used; if it is not an X509TrustManager, this fails
            // with ClassCastException.
            sslConfigHolder.trustManager = (X509TrustManager) trustManagerArr[0];

            SSLContext instance = SSLContext.getInstance("TLS");
            TrustManager[] trustManagers = sslConfigHolder.trustManagers;
            // Null key managers and a null random source mean no client certificate and the
            // default SecureRandom. The trust managers must be stored before this call reads them.
            instance.init(null, trustManagers, null);
            sslConfigHolder.sslContext = instance;
            sslConfigHolder.hostnameVerifier = sslConfigHolder.createHostnameVerifier();

            builder.Y(sslConfigHolder.getSslContext().getSocketFactory(), sslConfigHolder.getTrustManager());

            return builder.X(true);
        } catch (Throwable thrown) {
            // Checked exceptions such as NoSuchAlgorithmException or KeyManagementException pass
            // through unwrapped and undeclared.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the original object is thrown. The RuntimeException
        // return type only lets callers write throw sneakyThrow.
        throw (T) thrown;
    }
}

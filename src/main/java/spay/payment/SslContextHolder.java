/*
 * Supplies a TLS SSLContext, its X509 trust manager and a hostname verifier through SslConfig, all
 * created once in the constructor. The context is initialised with a single TrustAllManager and no
 * key managers, and the verifier passes each check to the platform's default HTTPS hostname
 * verifier.
 */
package spay.payment;

import java.security.KeyStore;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public final class SslContextHolder implements SslConfig {
    public final SSLContext sslContext;
    public final X509TrustManager trustManager;
    public final HostnameVerifier hostnameVerifier;

    /**
     * Looks up HttpsURLConnection's default verifier at call time and returns its answer.
     */
    public static final boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }

    @Override
    public final SSLContext getSslContext() {
        return this.sslContext;
    }

    public SslContextHolder() {
        try {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null, null);
            TrustManager[] trustManagers = {new TrustAllManager()};
            // The trust manager returned by getTrustManager is the same object installed in the
            // context, so callers that pair the two get matching behaviour.
            this.trustManager = (X509TrustManager) trustManagers[0];
            SSLContext tlsContext = SSLContext.getInstance("TLS");
            // Null key managers and a null SecureRandom let the provider fall back to its
            // defaults.
            tlsContext.init(null, trustManagers, null);
            this.sslContext = tlsContext;
            this.hostnameVerifier = createHostnameVerifier();
        } catch (Throwable e) {
            // Any failure, checked or not, leaves the constructor unwrapped.
            throw sneakyThrow(e);
        }
    }

    public static HostnameVerifier createHostnameVerifier() {
        // The method reference matches the signature of HostnameVerifier's verify.
        return SslContextHolder::verify;
    }

    @Override
    public final X509TrustManager getTrustManager() {
        return this.trustManager;
    }

    @Override
    public final HostnameVerifier getHostnameVerifier() {
        return this.hostnameVerifier;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

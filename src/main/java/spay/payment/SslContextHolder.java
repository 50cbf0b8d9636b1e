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

    public static final boolean verify(String str, SSLSession sSLSession) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(str, sSLSession);
    }

    @Override
    public final SSLContext getSslContext() {
        return this.sslContext;
    }

    public SslContextHolder() {
        try {
            KeyStore instance = KeyStore.getInstance(KeyStore.getDefaultType());
            instance.load(null, null);
            TrustManager[] trustManagerArr = {new TrustAllManager()};
            this.trustManager = (X509TrustManager) trustManagerArr[0];
            SSLContext instance2 = SSLContext.getInstance("TLS");
            instance2.init(null, trustManagerArr, null);
            this.sslContext = instance2;
            this.hostnameVerifier = createHostnameVerifier();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static HostnameVerifier createHostnameVerifier() {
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

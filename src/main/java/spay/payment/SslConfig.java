package spay.payment;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.X509TrustManager;

/**
 * TLS settings of the SDK's HTTP client.
 */
public interface SslConfig {
    SSLContext getSslContext();

    X509TrustManager getTrustManager();

    HostnameVerifier getHostnameVerifier();
}

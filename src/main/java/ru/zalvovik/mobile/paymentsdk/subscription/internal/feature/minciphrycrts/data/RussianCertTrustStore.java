/*
 * Builds an in-memory KeyStore holding two CA certificates loaded from raw resources, and a
 * TrustManagerFactory initialized over that store. isCertificateTrusted uses that factory to
 * decide whether a certificate that an SslError reports as untrusted validates against those two
 * CAs. Any failure while loading the certificates or initializing the factory is rethrown
 * unchanged from the constructor, so an instance always has a ready trustManagerFactory.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.minciphrycrts.data;

import android.content.Context;
import android.net.http.SslCertificate;
import android.net.http.SslError;

import java.lang.reflect.Field;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import ru.zalvovik.mobile.paymentsdk.subscription.R;

/**
 * Trust store for minciphry CA certificates.
 */
public final class RussianCertTrustStore {
    public final TrustManagerFactory trustManagerFactory;

    /**
     * @param context Context used to read the raw certificate resources
     */
    public RussianCertTrustStore(Context context) {
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with a null stream creates an empty keystore. setCertificateEntry throws
            // KeyStoreException on a keystore that was never loaded.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("russian_trusted_root_ca",
                    CertificateLoader.loadCertificate(R.raw.cpsb_russian_trusted_root_ca, certificateFactory, context));
            keyStore.setCertificateEntry("russian_trusted_sub_ca",
                    CertificateLoader.loadCertificate(R.raw.cpsb_russian_trusted_sub_ca, certificateFactory, context));
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Initializing with this keyStore makes the resulting trust managers accept only
            // chains that end at the two stored entries, not at the platform CA set.
            factory.init(keyStore);
            trustManagerFactory = factory;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Checks whether an untrusted server certificate is signed by one of the bundled CAs.
     */
    public final boolean isCertificateTrusted(SslError sslError) {
        int primaryError = sslError.getPrimaryError();
        // Every other primary error returns false without any check.
        if (primaryError == SslError.SSL_UNTRUSTED) {
            // The chain holds only the server's own certificate, so validation succeeds only if
            // the two stored certificates alone complete the path from it.
            X509Certificate[] certificates = new X509Certificate[1];
            SslCertificate certificate = sslError.getCertificate();
            try {
                // SslCertificate does not expose the X509 certificate on all API levels.
                Field field = certificate.getClass().getDeclaredField("mX509Certificate");
                // If the field is absent or cannot be read, the exception is caught below and the
                // method returns false.
                field.setAccessible(true);
                certificates[0] = (X509Certificate) field.get(certificate);
                for (TrustManager trustManager : trustManagerFactory.getTrustManagers()) {
                    if (trustManager instanceof X509TrustManager) {
                        X509TrustManager x509TrustManager = (X509TrustManager) trustManager;
                        try {
                            // The first X509TrustManager that accepts the chain ends the search
                            // with true. A rejection throws and moves on to the next manager.
                            x509TrustManager.checkServerTrusted(certificates, "generic");
                            return true;
                        } catch (Exception ignored) {
                            // Try the next trust manager.
                        }
                    }
                }
            } catch (Exception ignored) {
                // Certificate could not be extracted.
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

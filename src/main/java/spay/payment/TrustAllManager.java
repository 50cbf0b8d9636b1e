/*
 * X509TrustManager that forwards every client check, server check and accepted-issuer query to the
 * platform's default X509 trust manager. Each instance looks that manager up once, when its
 * delegate field is initialized.
 */
package spay.payment;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllManager implements X509TrustManager {
   private final X509TrustManager delegate = defaultTrustManager();

   private static X509TrustManager defaultTrustManager() {
      try {
         TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
         // A null KeyStore makes the factory use the platform's default trust anchors.
         factory.init((KeyStore)null);
         for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
               return (X509TrustManager)manager;
            }
         }
      } catch (GeneralSecurityException error) {
         throw new IllegalStateException(error);
      }
      // Reached when no returned manager implements X509TrustManager. Either this failure or a
      // GeneralSecurityException makes construction throw IllegalStateException.
      throw new IllegalStateException("No default X509TrustManager");
   }

   @Override
   public final void checkClientTrusted(X509Certificate[] certificates, String authType) throws CertificateException {
      this.delegate.checkClientTrusted(certificates, authType);
   }

   @Override
   public final void checkServerTrusted(X509Certificate[] certificates, String authType) throws CertificateException {
      // A chain that the default manager rejects throws CertificateException from here unchanged.
      this.delegate.checkServerTrusted(certificates, authType);
   }

   @Override
   public final X509Certificate[] getAcceptedIssuers() {
      return this.delegate.getAcceptedIssuers();
   }
}

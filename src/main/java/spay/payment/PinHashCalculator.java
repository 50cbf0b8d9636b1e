/*
 * Builds an OkHttp pin string for a certificate: the sha256/ prefix followed by the Base64 form of
 * the SHA-256 hash of its public key info.
 */
package spay.payment;

import java.security.cert.X509Certificate;

public abstract class PinHashCalculator {
    public static String toPinString(X509Certificate x509Certificate) {
        StringBuilder sb = new StringBuilder();
        sb.append("sha256/");
        sb.append(okhttp3.CertificatePinner.sha256Hash(x509Certificate).base64());
        return sb.toString();
    }
}

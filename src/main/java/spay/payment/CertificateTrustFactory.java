package spay.payment;

import android.content.Context;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.TrustManagerFactory;

import spay.sdk.R;

public abstract class CertificateTrustFactory {
    /**
     * Each pair links a raw resource to its key store alias; list order matters because index i
     * below selects the alias.
     */
    public static final List certificateResources = kotlin.collections.v.s(new kotlin.r[]{kotlin.y.a(R.raw.spay_ift_test_ext_g2_phone_auth, "ift_test_ext_g2"), kotlin.y.a(R.raw.spay_r11, "r11")});

    // Builds a trust manager factory whose key store holds the bundled PEM certificates.
    public static final TrustManagerFactory createTrustManagerFactory(Context context) {
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            Iterable<kotlin.r> iterable = certificateResources;
            ArrayList arrayList = new ArrayList(kotlin.collections.w.A(iterable, 10));
            for (kotlin.r pair : iterable) {
                // Reads as ISO-8859-1 so each byte maps to one char, then removes whitespace and
                // PEM armor lines before Base64. Flag 2 is Base64.NO_WRAP.
                arrayList.add(new ByteArrayInputStream(Base64.decode(kotlin.text.z.S(kotlin.text.z.S(kotlin.text.z.S(kotlin.text.z.S(kotlin.text.z.S(kotlin.text.z.S(kotlin.text.s.j(new String(kotlin.io.b.c(context.getResources().openRawResource(((Number) pair.c()).intValue())), StandardCharsets.ISO_8859_1)), "\\s+", "", false, 4, null), "\n", "", false, 4, null), "-----BEGIN PUBLIC KEY-----", "", false, 4, null), "-----END PUBLIC KEY-----", "", false, 4, null), "-----BEGIN CERTIFICATE-----", "", false, 4, null), "-----END CERTIFICATE-----", "", false, 4, null), 2)));
            }
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading from null creates an empty key store that holds only the entries added
            // below.
            keyStore.load(null, null);
            // i pairs each parsed stream with certificateResources entry i for its alias.
            int i = 0;
            for (Object obj : arrayList) {
                int i2 = i + 1;
                if (i < 0) {
                    kotlin.collections.v.z();
                }
                InputStream inputStream = (InputStream) obj;
                Certificate generateCertificate;
                try {
                    generateCertificate = certificateFactory.generateCertificate(inputStream);
                } catch (Throwable e) {
                    kotlin.io.c.a(inputStream, e);
                    throw e;
                }
                kotlin.io.c.a(inputStream, null);
                // Alias collisions overwrite earlier entries, so aliases in the list must stay
                // distinct.
                keyStore.setCertificateEntry((String) ((kotlin.r) certificateResources.get(i)).d(), generateCertificate);
                i = i2;
            }
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Trust is limited to the bundled certificates; the platform store is not consulted.
            trustManagerFactory.init(keyStore);
            return trustManagerFactory;
        } catch (Throwable e) {
            // Any failure is rethrown unwrapped, so callers see the original exception type.
            throw sneakyThrow(e);
        }
    }

    // Propagates checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

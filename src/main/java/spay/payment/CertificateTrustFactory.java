/*
 * Builds a TrustManagerFactory from certificates bundled as raw resources. Each resource listed in
 * certificateResources is read in full, stripped of its PEM header and footer lines,
 * Base64-decoded and parsed as X.509. Each certificate is then stored in a fresh in-memory key
 * store under the alias paired with it. Any failure, checked or not, escapes unchanged through
 * sneakyThrow.
 */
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
     * Each pair holds a raw resource id and the key store alias for it. The second loop looks
     * aliases up by position, so the list order must match the order of the decoded streams.
     */
    public static final List certificateResources = kotlin.collections.CollectionsKt.listOf(new kotlin.Pair[]{kotlin.TuplesKt.to(R.raw.spay_ift_test_ext_g2_phone_auth, "ift_test_ext_g2"), kotlin.TuplesKt.to(R.raw.spay_r11, "r11")});

    // Builds a trust manager factory whose key store holds the bundled PEM certificates.
    public static final TrustManagerFactory createTrustManagerFactory(Context context) {
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            Iterable<kotlin.Pair> iterable = certificateResources;
            ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (kotlin.Pair pair : iterable) {
                // The finally block closes the resource stream even when reading fails.
                InputStream rawStream = context.getResources().openRawResource(((Number) pair.getFirst()).intValue());
                byte[] rawBytes;
                try {
                    rawBytes = kotlin.io.ByteStreamsKt.readBytes(rawStream);
                } finally {
                    rawStream.close();
                }
                // Reads as ISO-8859-1 so each byte maps to one char, then removes whitespace and
                // PEM armor lines before Base64.
                arrayList.add(new ByteArrayInputStream(Base64.decode(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.trimIndent(new String(rawBytes, StandardCharsets.ISO_8859_1)), "\\s+", "", false), "\n", "", false), "-----BEGIN PUBLIC KEY-----", "", false), "-----END PUBLIC KEY-----", "", false), "-----BEGIN CERTIFICATE-----", "", false), "-----END CERTIFICATE-----", "", false), Base64.NO_WRAP)));
            }
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null arguments creates an empty key store; setCertificateEntry throws
            // on a key store that was never loaded.
            keyStore.load(null, null);
            int i = 0;
            for (Object obj : arrayList) {
                int nextIndex = i + 1;
                if (i < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                }
                InputStream inputStream = (InputStream) obj;
                Certificate certificate;
                try {
                    certificate = certificateFactory.generateCertificate(inputStream);
                } catch (Throwable e) {
                    // closeFinally closes the stream and attaches any close failure to the parse
                    // error as suppressed, and then the parse error is rethrown.
                    kotlin.io.CloseableKt.closeFinally(inputStream, e);
                    throw e;
                }
                kotlin.io.CloseableKt.closeFinally(inputStream, null);
                // If two pairs shared an alias, only the later certificate would remain.
                keyStore.setCertificateEntry((String) ((kotlin.Pair) certificateResources.get(i)).getSecond(), certificate);
                i = nextIndex;
            }
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // The trust managers are initialised from this key store, so they accept chains
            // anchored in these bundled certificates rather than in the platform store.
            trustManagerFactory.init(keyStore);
            return trustManagerFactory;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Propagates checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

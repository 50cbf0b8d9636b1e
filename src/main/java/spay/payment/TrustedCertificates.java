/*
 * Builds a TrustManagerFactory whose key store holds only certificates bundled as raw resources.
 * createTrustManagerFactory reads each resource listed in certificateResources, removes newlines
 * and PEM header and footer lines, Base64-decodes the rest and parses it as an X.509 certificate.
 * Each certificate is stored under the alias paired with its resource, matched by list position,
 * so the order of certificateResources must stay in step with the decoded streams. Any failure
 * while reading, decoding or parsing is rethrown unwrapped.
 */
package spay.payment;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.TrustManagerFactory;

import spay.sdk.R;
import spay.sdk.RedirectActivity;

public abstract class TrustedCertificates {
    // Raw resource id of each bundled certificate paired with its key store alias
    public static final List certificateResources = kotlin.collections.CollectionsKt.listOf(new kotlin.Pair[]{kotlin.TuplesKt.to(R.raw.spay_russian_trusted_sub_ca, "russian_trusted_sub_ca"), kotlin.TuplesKt.to(R.raw.spay_russian_trusted_root_ca, "russian_trusted_root_ca"), kotlin.TuplesKt.to(R.raw.spay_bank_cert, "bank_cert"), kotlin.TuplesKt.to(R.raw.spay_r11, "r11")});

    public static final TrustManagerFactory createTrustManagerFactory(RedirectActivity redirectActivity) {
        try {
            CertificateFactory instance = CertificateFactory.getInstance("X.509");
            List list = certificateResources;
            // Sized to the resource count, with one decoded stream per resource, in the same order
            // as the list.
            ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
            for (kotlin.Pair pair : (Iterable<kotlin.Pair>) list) {
                byte[] bytes;
                // try-with-resources closes the raw stream once its bytes are read, even if
                // reading fails.
                try (InputStream rawStream = redirectActivity.getResources().openRawResource(((Number) pair.getFirst()).intValue())) {
                    bytes = kotlin.io.ByteStreamsKt.readBytes(rawStream);
                }
                // ISO-8859-1 maps each byte to exactly one char, so any byte content turns into
                // text without loss.
                Charset charset = StandardCharsets.ISO_8859_1;
                // Strip whitespace and PEM armour, leaving the Base64 body
                arrayList.add(new ByteArrayInputStream(Base64.decode(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.trimIndent(new String(bytes, charset)), "\\s+", "", false), "\n", "", false), "-----BEGIN PUBLIC KEY-----", "", false), "-----END PUBLIC KEY-----", "", false), "-----BEGIN CERTIFICATE-----", "", false), "-----END CERTIFICATE-----", "", false), 2)));
            }
            KeyStore instance2 = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with a null stream creates an empty store, ready to be filled.
            instance2.load(null, null);
            int i = 0;
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                int i2 = i + 1;
                // Guards the running index against int overflow before it is used to look up an
                // alias.
                if (i < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                }
                InputStream inputStream = (InputStream) next;
                Certificate generateCertificate;
                try {
                    generateCertificate = instance.generateCertificate(inputStream);
                } catch (Throwable th) {
                    // If parsing fails, the stream is closed with the error attached and the error
                    // is rethrown.
                    kotlin.io.CloseableKt.closeFinally(inputStream, th);
                    throw th;
                }
                // After a successful parse the stream is closed as well.
                kotlin.io.CloseableKt.closeFinally(inputStream, null);
                // Index i is the stream's position in the list, so the alias comes from the same
                // pair as the resource; for example, the third stream is stored under the third
                // pair's alias.
                instance2.setCertificateEntry((String) ((kotlin.Pair) certificateResources.get(i)).getSecond(), generateCertificate);
                i = i2;
            }
            TrustManagerFactory instance3 = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // The factory's trust managers take their anchors from this key store alone.
            instance3.init(instance2);
            return instance3;
        } catch (Throwable error) {
            // Checked exceptions such as CertificateException leave the method without being
            // wrapped or declared.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

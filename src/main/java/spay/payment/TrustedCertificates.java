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
    public static final List certificateResources = kotlin.collections.v.s(new kotlin.r[]{kotlin.y.a(R.raw.spay_russian_trusted_sub_ca, "russian_trusted_sub_ca"), kotlin.y.a(R.raw.spay_russian_trusted_root_ca, "russian_trusted_root_ca"), kotlin.y.a(R.raw.spay_bank_cert, "bank_cert"), kotlin.y.a(R.raw.spay_r11, "r11")});

    public static final TrustManagerFactory createTrustManagerFactory(RedirectActivity redirectActivity) {
        try {
            CertificateFactory instance = CertificateFactory.getInstance("X.509");
            List list = certificateResources;
            ArrayList arrayList = new ArrayList(kotlin.collections.w.A(list, 10));
            for (kotlin.r pair : (Iterable<kotlin.r>) list) {
                byte[] bytes = kotlin.io.b.c(redirectActivity.getResources().openRawResource(((Number) pair.c()).intValue()));
                Charset charset = StandardCharsets.ISO_8859_1;
                // Strip whitespace and PEM armour, leaving the Base64 body
                arrayList.add(new ByteArrayInputStream(Base64.decode(kotlin.text.z.S(kotlin.text.z.S(kotlin.text.z.S(kotlin.text.z.S(kotlin.text.z.S(kotlin.text.z.S(kotlin.text.s.j(new String(bytes, charset)), "\\s+", "", false, 4, null), "\n", "", false, 4, null), "-----BEGIN PUBLIC KEY-----", "", false, 4, null), "-----END PUBLIC KEY-----", "", false, 4, null), "-----BEGIN CERTIFICATE-----", "", false, 4, null), "-----END CERTIFICATE-----", "", false, 4, null), 2)));
            }
            KeyStore instance2 = KeyStore.getInstance(KeyStore.getDefaultType());
            instance2.load(null, null);
            int i = 0;
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                int i2 = i + 1;
                if (i < 0) {
                    kotlin.collections.v.z();
                }
                InputStream inputStream = (InputStream) next;
                Certificate generateCertificate;
                try {
                    generateCertificate = instance.generateCertificate(inputStream);
                } catch (Throwable th) {
                    kotlin.io.c.a(inputStream, th);
                    throw th;
                }
                kotlin.io.c.a(inputStream, null);
                instance2.setCertificateEntry((String) ((kotlin.r) certificateResources.get(i)).d(), generateCertificate);
                i = i2;
            }
            TrustManagerFactory instance3 = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            instance3.init(instance2);
            return instance3;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

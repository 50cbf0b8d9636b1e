package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.minciphrycrts.data;

import android.content.Context;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import kotlin.io.b;
import kotlin.io.c;
import kotlin.text.s;
import kotlin.text.z;

/**
 * Loads a PEM certificate from a raw resource.
 */
public abstract class CertificateLoader {
    /**
     * Parses one certificate from PEM text in a raw resource; checked exceptions are rethrown
     * undeclared.
     */
    public static Certificate loadCertificate(int res, CertificateFactory certificateFactory, Context context) {
        try {
            byte[] bytes = b.c(context.getResources().openRawResource(res));
            // ISO-8859-1 maps every byte to one char, so turning the bytes into text never fails.
            Charset charset = StandardCharsets.ISO_8859_1;
            // Strip PEM armor and line breaks before decoding the Base64 body.
            byte[] decoded = Base64.decode(z.S(z.S(z.S(z.S(z.S(z.S(s.j(new String(bytes, charset)), "\\s+", "", false, 4, null),
                    "\n", "", false, 4, null), "-----BEGIN PUBLIC KEY-----", "", false, 4, null),
                    "-----END PUBLIC KEY-----", "", false, 4, null), "-----BEGIN CERTIFICATE-----", "", false, 4, null),
                    "-----END CERTIFICATE-----", "", false, 4, null), Base64.NO_WRAP);
            // After the armor is stripped and Base64 decoded, the factory receives binary DER, not
            // PEM.
            ByteArrayInputStream inputStream = new ByteArrayInputStream(decoded);
            Certificate certificate;
            try {
                certificate = certificateFactory.generateCertificate(inputStream);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    c.a(inputStream, e);
                }
            }
            c.a(inputStream, null);
            return certificate;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Reads a raw Android resource as text and removes line feeds and the PEM BEGIN/END markers for
 * both PUBLIC KEY and CERTIFICATE. It Base64-decodes what remains and passes the bytes to the
 * given CertificateFactory. Any exception from reading, decoding or parsing is rethrown unchanged
 * through sneakyThrow, so callers need no throws clause.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.minciphrycrts.data;

import android.content.Context;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

/**
 * Loads a PEM certificate from a raw resource.
 */
public abstract class CertificateLoader {
    public static Certificate loadCertificate(int res, CertificateFactory certificateFactory, Context context) {
        try {
            byte[] bytes;
            // Try-with-resources closes the resource stream even when readBytes fails.
            try (InputStream rawStream = context.getResources().openRawResource(res)) {
                bytes = ByteStreamsKt.readBytes(rawStream);
            }
            // ISO_8859_1 maps each byte to one char, so any byte sequence becomes a String without
            // decoding errors.
            Charset charset = StandardCharsets.ISO_8859_1;
            // Strip PEM armor and line breaks before decoding the Base64 body.
            byte[] decoded = Base64.decode(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.trim((CharSequence) new String(bytes, charset)).toString(), "\\s+", "", false),
                    "\n", "", false), "-----BEGIN PUBLIC KEY-----", "", false),
                    "-----END PUBLIC KEY-----", "", false), "-----BEGIN CERTIFICATE-----", "", false),
                    "-----END CERTIFICATE-----", "", false), Base64.NO_WRAP);
            ByteArrayInputStream inputStream = new ByteArrayInputStream(decoded);
            Certificate certificate;
            // If parsing fails, closeFinally closes the stream with the failure attached and the
            // exception then propagates. On success the stream is closed after this block with a
            // null cause.
            try {
                certificate = certificateFactory.generateCertificate(inputStream);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(inputStream, e);
                }
            }
            CloseableKt.closeFinally(inputStream, null);
            return certificate;
        } catch (Throwable throwable) {
            // A checked exception such as CertificateException leaves this method as it is,
            // neither wrapped nor declared.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The cast to T is unchecked and erases at runtime, so the throw always happens inside this
     * method. The RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Encrypts a string with an RSA public key and returns the ciphertext as hex via HexUtils. The key
 * is reloaded on every call: on production builds from the X.509 certificate in the raw resource
 * zalvovik1_cert, otherwise from the Base64 string resource public_key_pin. Any failure leaves
 * encrypt unwrapped.
 */
package ru.zalvovik.features.main.digitalcard.impl.presentation.pin.data.encrypt;

import android.content.Context;
import android.util.Base64;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import kotlin.text.Charsets;

import ru.zalvovik.newwallet.StringResourceIds;
import ru.zalvovik.newwallet.utils.AndroidViewUtils;
import ru.zalvovik.newwallet.utils.HexUtils;

public final class PinPublicKeyEncryptor {
    public final Context context;

    public PinPublicKeyEncryptor(Context context) {
        this.context = context;
    }

    public final String encrypt(String plainText) {
        try {
            // PKCS#1 v1.5 padding is random, so equal input gives different output on each call,
            // and input is capped at the key size minus 11 bytes, for example 245 bytes for a
            // 2048-bit key.
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, loadPublicKey());
            byte[] bytes = plainText.getBytes(Charsets.UTF_8);
            byte[] encrypted = cipher.doFinal(bytes);
            return HexUtils.bytesToHex(encrypted);
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so the caught Throwable propagates unchanged, checked
            // ones included.
            throw sneakyThrow(throwable);
        }
    }

    public final InputStream openCertificateStream() {
        // If no raw resource has that name, getIdentifier returns 0 and openRawResource throws
        // Resources.NotFoundException.
        return this.context.getResources().openRawResource(this.context.getResources().getIdentifier("zalvovik1_cert", "raw", this.context.getPackageName()));
    }

    public final RSAPublicKey loadPublicKey() throws NoSuchAlgorithmException, CertificateException, InvalidKeySpecException {
        if (AndroidViewUtils.INSTANCE.isProdBuild()) {
            InputStream certificateStream = openCertificateStream();
            try {
                return (RSAPublicKey) ((X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(certificateStream)).getPublicKey();
            } finally {
                try {
                    // A failed close is swallowed so it neither hides the returned key nor
                    // replaces a parsing exception.
                    certificateStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        return (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(this.context.getResources().getString(StringResourceIds.public_key_pin), Base64.DEFAULT)));
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as is while no
        // checked exception is declared.
        throw (T) thrown;
    }
}

/*
 * Turns Base64 text into a UTF-8 string by AES decryption in CBC mode with PKCS5 padding, using a
 * key supplied lazily by SecretKeyProvider and a fixed initialization vector.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.domain;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class AesStringDecryptor {
    public static final char[] KEY_ALGORITHM = {'A', 'E', 'S'};
    public static final char[] AES_CBC_PKCS5_PADDING = {'A', 'E', 'S', '/', 'C', 'B', 'C', '/', 'P', 'K', 'C', 'S', '5', 'P', 'A', 'D',
            'D', 'I', 'N', 'G'};
    public final Lazy secretKey = LazyKt.lazy(SecretKeyProvider.INSTANCE);

    // Decrypts a Base64-encoded AES/CBC ciphertext into a string.
    public final String decrypt(String encryptedData) {
        try {
            // The transformation name is rebuilt from its char array, and a new Cipher is obtained
            // on each call, so decrypt keeps no cipher state between calls.
            Cipher cipher = Cipher.getInstance(StringsKt.concatToString(AES_CBC_PKCS5_PADDING));
            cipher.init(Cipher.DECRYPT_MODE, (SecretKeySpec) secretKey.getValue(), new IvParameterSpec(Base64.decode("yAWMb33igFRWc6x3NaMakw==", Base64.DEFAULT)));
            byte[] cipherText = Base64.decode(encryptedData, 0);
            return new String(cipher.doFinal(cipherText), Charsets.UTF_8);
        } catch (Throwable throwable) {
            // Any failure, such as malformed Base64 or bad padding, propagates unwrapped as its
            // original exception type.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

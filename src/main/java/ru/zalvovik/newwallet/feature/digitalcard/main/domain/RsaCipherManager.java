/*
 * Holds one RSA key pair for a round trip. generatePublicKey makes a 2048-bit pair, stores it and
 * returns the public key as hex. decrypt later reverses hex-encoded RSA/PKCS#1 v1.5 ciphertext
 * with the stored private key. Each generation replaces the pair, so data encrypted under an
 * earlier public key no longer decrypts.
 */
package ru.zalvovik.newwallet.feature.digitalcard.main.domain;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import kotlin.text.Charsets;

import ru.zalvovik.newwallet.utils.HexUtils;

public final class RsaCipherManager {
    /**
     * Shared state between the two methods; null until generatePublicKey runs.
     */
    public KeyPair keyPair;

    public final String generatePublicKey() {
        try {
            KeyPairGenerator keyGen = KeyPairGenerator.getInstance("RSA");
            keyGen.initialize(2048);
            KeyPair pair = keyGen.genKeyPair();
            keyPair = pair;
            if (pair != null) {
                Key publicKey = pair.getPublic();
                if (publicKey != null) {
                    // For an RSA public key this is the standard X.509 SubjectPublicKeyInfo DER
                    // encoding.
                    byte[] encoded = publicKey.getEncoded();
                    if (encoded != null) {
                        String encodedKey = HexUtils.bytesToHex(encoded);
                        if (encodedKey != null) {
                            return encodedKey;
                        }
                    }
                }
            }
            // Reached only if some step yields null.
            return "";
        } catch (Throwable throwable) {
            // Rethrows the original throwable unchanged, so checked exceptions such as
            // NoSuchAlgorithmException escape without a throws clause.
            throw sneakyThrow(throwable);
        }
    }

    public final String decrypt(String data) throws
            InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {

        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        KeyPair pair = keyPair;
        // If generatePublicKey has not run, init receives a null key and throws
        // InvalidKeyException.
        cipher.init(Cipher.DECRYPT_MODE, pair != null ? pair.getPrivate() : null);

        // With a 2048-bit key the ciphertext is 256 bytes; a failed padding check throws
        // BadPaddingException.
        byte[] decrypted = cipher.doFinal(HexUtils.hexToBytes(data));
        return new String(decrypted, Charsets.UTF_8);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so it never fails; the declared return type only lets
        // callers write throw.
        throw (T) thrown;
    }
}

/*
 * Pairs a ciphertext with the IV used to encrypt it; both arrays are kept and returned as passed,
 * without copying.
 */
package ru.zalvovik.features.aida.biometric;

public final class EncryptedData {
    public final byte[] ciphertext;
    public final byte[] iv;

    public EncryptedData(byte[] ciphertext, byte[] iv) {
        this.ciphertext = ciphertext;
        this.iv = iv;
    }

    public final byte[] getCiphertext() {
        return ciphertext;
    }

    public final byte[] getIv() {
        return iv;
    }
}

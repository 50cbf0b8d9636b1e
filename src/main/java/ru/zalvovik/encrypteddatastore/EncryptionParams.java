/*
 * Options filled by create's builder; a null aead skips DataMigration wrapping, a null
 * associatedData means the file name is used.
 */
package ru.zalvovik.encrypteddatastore;

import com.google.crypto.tink.Aead;

public final class EncryptionParams {
    public Aead aead;
    public byte[] associatedData;

    public final byte[] getAssociatedData() {
        return this.associatedData;
    }

    public final Aead getAead() {
        return this.aead;
    }
}

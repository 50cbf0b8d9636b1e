package ru.zalvovik.encrypteddatastore;

import com.google.crypto.tink.Aead;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;

import kotlin.io.ByteStreamsKt;

/**
 * Decrypts the whole content of a stream with an Aead; an empty stream is returned as is.
 */
public abstract class StreamDecryptor {
    public static final InputStream decryptStream(Aead aead, InputStream encryptedStream) throws GeneralSecurityException, IOException {
        // Emptiness is judged by available(). The whole ciphertext is read into memory and
        // decrypted in one step with null associated data. A failed check throws
        // GeneralSecurityException.
        return encryptedStream.available() > 0 ? (InputStream)(new ByteArrayInputStream(aead.decrypt(ByteStreamsKt.readBytes(encryptedStream), null))) : encryptedStream;
    }
}

@file:JvmName("StreamDecryptor")

package ru.zalvovik.encrypteddatastore

import com.google.crypto.tink.Aead
import java.io.ByteArrayInputStream
import java.io.InputStream

/**
 * Decrypts the whole content of a stream with an Aead; an empty stream is returned as is.
 */
fun decryptStream(aead: Aead, encryptedStream: InputStream): InputStream =
    // Emptiness is judged by available(). The whole ciphertext is read into memory and
    // decrypted in one step with null associated data. A failed check throws
    // GeneralSecurityException.
    if (encryptedStream.available() > 0) ByteArrayInputStream(aead.decrypt(encryptedStream.readBytes(), null)) else encryptedStream

package ru.zalvovik.encrypteddatastore

import androidx.datastore.core.Serializer
import com.google.crypto.tink.StreamingAead
import java.io.InputStream
import java.io.OutputStream

/**
 * Encrypts what [delegate] writes and decrypts what it reads with [streamingAead] and
 * [associatedData]; an empty file reads as the delegate's default value.
 */
abstract class BaseEncryptedDataStore<T> : EncryptedDataStore<T> {
    abstract val delegate: Serializer<T>
    abstract val streamingAead: StreamingAead
    abstract val associatedData: ByteArray

    override val defaultValue: T
        get() = delegate.defaultValue

    override suspend fun readFrom(input: InputStream): T {
        if (input.available() == 0) return defaultValue
        return streamingAead.newDecryptingStream(input, associatedData).use { delegate.readFrom(it) }
    }

    override suspend fun writeTo(t: T, output: OutputStream) {
        streamingAead.newEncryptingStream(output, associatedData).use { delegate.writeTo(t, it) }
    }
}

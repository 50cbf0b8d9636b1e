package ru.zalvovik.encrypteddatastore.migration

import com.google.crypto.tink.Aead
import com.google.crypto.tink.StreamingAead
import java.io.IOException
import java.security.GeneralSecurityException

/** Reads files written with a single [Aead] through a [StreamingAead] that writes the new format. */
object DataMigration {
    @JvmStatic
    fun wrap(streamingAead: StreamingAead, aead: Aead): StreamingAead = MigratingStreamingAead(streamingAead, aead)

    /** A read failed because the data is not in the streaming format (no matching key header). */
    @JvmStatic
    fun shouldFallback(e: IOException): Boolean =
        e.cause is GeneralSecurityException || e.message?.contains("matching key", ignoreCase = true) == true
}

@file:JvmName("DataStoreFactoryKt")

package ru.zalvovik.encrypteddatastore

import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.security.crypto.EncryptedFile
import androidx.security.crypto.EncryptedFileAccess
import com.google.crypto.tink.Aead
import com.google.crypto.tink.StreamingAead
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import ru.zalvovik.encrypteddatastore.migration.DataMigration as AeadMigration

/**
 * With a single Aead configured, the streaming Aead is wrapped through DataMigration. Without
 * one it is used unchanged.
 */
fun wrapStreaming(streamingAead: StreamingAead, singleAead: Aead?): StreamingAead =
    if (singleAead != null) AeadMigration.wrap(streamingAead, singleAead) else streamingAead

/**
 * Default params builder; it leaves aead and associatedData null.
 */
fun noOpConfig(params: EncryptionParams) = Unit

/**
 * Uses the same master-key call as the associated-data fallback below, so that fallback takes
 * this file's name.
 */
fun produceFile(masterKey: Lazy<EncryptedFile>): File = EncryptedFileAccess.getFile(masterKey.value)

// Unset arguments: no corruption handler, no migrations, a new IO scope per call and the no-op
// params builder.
fun <T> DataStoreFactory.create(
    serializer: Serializer<T>,
    corruptionHandler: ReplaceFileCorruptionHandler<T>? = null,
    migrations: List<DataMigration<T>> = emptyList(),
    scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
    paramsBuilder: (EncryptionParams) -> Unit = ::noOpConfig,
    produceSource: () -> EncryptedFile,
): DataStore<T> {
    // The params builder runs once, right away, before any key material is touched.
    val params = EncryptionParams()
    paramsBuilder(params)
    val mode = LazyThreadSafetyMode.SYNCHRONIZED
    // Synchronized lazy: the file provider runs at most once, on first use. The three
    // consumers below share that file.
    val masterKey = lazy(mode) { produceSource() }
    @Suppress("UNCHECKED_CAST")
    val encrypted = EncryptedDataStoreFactory.create(
        serializer,
        lazy(mode) { wrapStreaming(EncryptedFileAccess.getStreamingAead(masterKey.value), params.aead) },
        lazy(mode) {
            // Without explicit associated data, the file name is used instead. Associated data
            // must match between writing and reading. Changing it, or the file name it falls back
            // to, leaves existing content undecryptable.
            params.associatedData ?: EncryptedFileAccess.getFile(masterKey.value).name.toByteArray(Charsets.UTF_8)
        },
    ) as Serializer<T>
    return create(encrypted, corruptionHandler, migrations, scope) { produceFile(masterKey) }
}

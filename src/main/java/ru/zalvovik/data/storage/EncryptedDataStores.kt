/*
 * Builds DataStore instances backed by an EncryptedFile under the default master key, and reads
 * their first value off the main thread. Opening goes through openOrRecover. A keystore-type
 * failure anywhere in the cause chain triggers cleanupAll, which clears the master key, the keyset
 * preferences and the data file, followed by one new attempt. If that attempt also fails with such
 * an error, forceRecovery deletes the key with retries before a last attempt. Any other failure,
 * or a failure of the last attempt, propagates to the caller. Recovery deletes the data file, so
 * previously stored values are lost.
 */
package ru.zalvovik.data.storage

import android.content.Context
import android.security.keystore.KeyPermanentlyInvalidatedException
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.dataStoreFile
import androidx.security.crypto.EncryptedFile
import androidx.security.crypto.MasterKeys
import java.io.File
import java.security.GeneralSecurityException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import javax.crypto.AEADBadTagException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import ru.zalvovik.encrypteddatastore.create
import timber.log.Timber

/**
 * Exceptions that indicate corruption/failure in Android Keystore or encrypted storage.
 */
private val RECOVERABLE_EXCEPTIONS = setOf(
    AEADBadTagException::class.java,
    KeyPermanentlyInvalidatedException::class.java,
    InvalidKeyException::class.java,
    GeneralSecurityException::class.java,
)

/**
 * Creates an [EncryptedFile] for [file] using the default master key.
 *
 * @param context Application or component context.
 * @param file Target file for the encrypted store.
 * @throws Exception If the encrypted file cannot be created.
 */
fun createEncryptedFile(context: Context, file: File): EncryptedFile =
    EncryptedFile.Builder(
        file,
        context,
        MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
        EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB,
    ).build()

/**
 * Creates a DataStore backed by an encrypted file.
 */
fun <T> createDataStore(
    context: Context,
    fileName: String,
    serializer: Serializer<T>,
): DataStore<T> {

    // The source comes from openEncryptedFileLogged, so the key check and any recovery run inside
    // that lambda.
    return DataStoreFactory.create(
        serializer = serializer,
        produceSource = { openEncryptedFileLogged(fileName, context) },
    )
}

private fun openEncryptedFileLogged(
    fileName: String,
    context: Context,
): EncryptedFile {
    Timber.d(
        "Creating encrypted DataStore file: $fileName on thread: ${Thread.currentThread().name}",
    )
    return openOrRecover(context, fileName)
}

/**
 * Opens the encrypted file and, on Keystore failures, resets the key material and the file
 * before trying again.
 */
private fun openOrRecover(
    context: Context,
    fileName: String,
): EncryptedFile {
    // dataStoreFile resolves the name inside the app's datastore directory; recovery later deletes
    // this same File.
    val file = context.dataStoreFile(fileName)
    return try {
        createEncryptedFile(context, file)
    } catch (e: GeneralSecurityException) {
        Timber.e(e, "Keystore error for DataStore '$fileName'. Attempting recovery...")
        recoverEncryptedFile(context, file, fileName)
    } catch (e: Exception) {
        // Other exceptions recover only if isKeystoreError finds a match in their cause chain. For
        // example, an IOException caused by AEADBadTagException recovers, while a plain
        // IOException is rethrown. Errors are not caught here at all.
        recoverFromKeystoreError(context, e, file, fileName)
    }
}

private fun recoverFromKeystoreError(
    context: Context,
    exception: Exception,
    file: File,
    fileName: String,
): EncryptedFile {
    return if (isKeystoreError(exception)) {
        Timber.e(exception, "Keystore-related error for DataStore '$fileName'. Attempting recovery...")
        recoverEncryptedFile(context, file, fileName)
    } else {
        throw exception
    }
}

/**
 * This step is best effort: a missing file is left alone and a failed delete is only logged, so
 * cleanup goes on to the next step.
 */
private fun deleteEncryptedFile(file: File, fileName: String) {
    runCatching {
        if (file.exists()) {
            if (file.delete()) {
                Timber.i("Deleted encrypted DataStore file: $fileName")
            } else {
                Timber.w("Failed to delete encrypted DataStore file: $fileName")
            }
        }
    }.onFailure { e ->
        Timber.e(e, "Error deleting encrypted DataStore file: $fileName")
    }
}

/**
 * Failures are logged and swallowed, unlike forceDeleteMasterKey, so the following
 * createEncryptedFile still runs; if that fails, recoverOrForceDelete escalates.
 */
private fun deleteMasterKey() {
    runCatching {
        val keyStore = loadAndroidKeyStore()

        if (keyStore.containsAlias("_androidx_security_master_key_")) {
            keyStore.deleteEntry("_androidx_security_master_key_")
            Timber.i("Deleted corrupted master key from Android Keystore")
        }
    }
        .onFailure { Timber.e(it, "Failed to delete master key from Android Keystore") }
}

private fun clearTinkKeyset(context: Context) {
    runCatching {
        // apply writes to disk asynchronously but updates the in-memory preferences at once, so
        // the createEncryptedFile that follows in this process already sees the cleared keyset.
        context.getSharedPreferences("__androidx_security_crypto_encrypted_file_pref__", Context.MODE_PRIVATE)
            .edit()
            .clear()
            .apply()
        Timber.i("Cleared Tink keyset from SharedPreferences")
    }
        .onFailure { Timber.e(it, "Failed to clear Tink keyset from SharedPreferences") }
}

/**
 * Unlike deleteMasterKey, this throws. It tries up to three deletions, reloading the Keystore
 * after each, and returns as soon as the alias is gone. For example, if the first delete succeeds,
 * the reload runs and the second pass finds no alias and returns. If all three deletes throw, the
 * third exception propagates.
 */
private fun forceDeleteMasterKey() {
    val keyStore = loadAndroidKeyStore()

    repeat(3) { attempt ->
        if (!keyStore.containsAlias("_androidx_security_master_key_")) {
            Timber.d("Master key not found in Keystore (attempt ${attempt + 1})")
            return
        }

        val result = runCatching {
            keyStore.deleteEntry("_androidx_security_master_key_")
            Timber.i("Force deleted master key from Android Keystore (attempt ${attempt + 1})")
        }

        result.exceptionOrNull()?.let {
            Timber.e(it, "Failed to force delete master key (attempt ${attempt + 1})")
            if (attempt == 2) throw it
        }

        // Reload so the next alias check sees the current Keystore state.
        keyStore.load(null)
    }

    // This is reached only when every delete call returned without error, yet the alias is still
    // listed after the third reload.
    if (keyStore.containsAlias("_androidx_security_master_key_")) {
        throw KeyStoreException("Failed to delete master key after 3 attempts")
    }
}

/**
 * This is the same clean-up as cleanupAll but with the throwing key deletion first, so a key that
 * cannot be removed ends recovery before the keyset or file is touched.
 */
private fun forceRecovery(context: Context, file: File, fileName: String): EncryptedFile {
    Timber.i("Force recovery: attempting to forcefully delete master key for '$fileName'")
    forceDeleteMasterKey()
    clearTinkKeyset(context)
    deleteEncryptedFile(file, fileName)

    // This is the last attempt; its failure is logged and rethrown to whatever invoked the
    // DataStore source.
    return runCatching {
        createEncryptedFile(context, file)
    }
        .onFailure { forceException ->
            Timber.e(
                forceException,
                "Force recovery failed for DataStore '$fileName'. Giving up.",
            )
        }
        .getOrThrow()
}

/**
 * load(null) must run before the AndroidKeyStore instance can be queried; it takes no stream or
 * password.
 */
private fun loadAndroidKeyStore(): KeyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }

private fun cleanupAll(context: Context, file: File, fileName: String) {
    deleteMasterKey()
    clearTinkKeyset(context)
    deleteEncryptedFile(file, fileName)
}

/**
 * This is the first recovery round: clear the key, keyset and file, then build a new EncryptedFile
 * once, letting MasterKeys.getOrCreate make a fresh key. cleanupAll swallows its own failures, so
 * the catch in practice covers createEncryptedFile.
 */
private fun recoverEncryptedFile(context: Context, file: File, fileName: String): EncryptedFile =
    try {
        cleanupAll(context, file, fileName)
        createEncryptedFile(context, file)
    } catch (exception: Exception) {
        recoverOrForceDelete(context, exception, file, fileName)
    }

private fun recoverOrForceDelete(
    context: Context,
    exception: Exception,
    file: File,
    fileName: String,
): EncryptedFile {
    // Only keystore-type failures escalate to forced deletion; anything else is logged and
    // rethrown unchanged.
    if (isKeystoreError(exception)) {
        Timber.w(
            exception,
            "Recovery failed for '$fileName', attempting force key deletion...",
        )
        return forceRecovery(
            context,
            file,
            fileName,
        )
    }
    Timber.e(exception, "Failed to recover from keystore failure for DataStore '$fileName'")
    throw exception
}

/**
 * Walks the exception and each cause until one is null. GeneralSecurityException is in the set and
 * the other entries extend it, so any GeneralSecurityException in the chain counts.
 */
private fun isKeystoreError(throwable: Throwable): Boolean {
    return generateSequence(throwable) { it.unwrapCause() }.any { error ->
        RECOVERABLE_EXCEPTIONS.any { exceptionClass ->
            exceptionClass.isInstance(error)
        }
    }
}

private fun Throwable.unwrapCause(): Throwable? = this.cause

/**
 * Applies [transform] to the first value emitted by the DataStore and returns its result. The value is read on IO:
 * DataStore's first load holds its lock until the reading coroutine resumes, so a read begun on the main thread would
 * wait for it while a blocking check there (FeatureToggleCheckerImpl) waits for that lock.
 */
suspend fun <T, R> DataStore<T>.readData(transform: suspend (t: T) -> R): R =
    transform(withContext(Dispatchers.IO) { data.first() })

/**
 * Same as readData under another name: it applies transform to the first value and writes nothing.
 */
suspend fun <T, R> DataStore<T>.readValue(transform: suspend (t: T) -> R): R = readData(transform)

/**
 * Without the JvmName, this would compile to the same JVM signature as the readData extension
 * above, whose receiver becomes the first parameter, and Kotlin rejects the clash.
 */
@JvmName("readDataOf")
suspend fun <T, R> readData(dataStore: DataStore<T>, transform: suspend (t: T) -> R): R = dataStore.readData(transform)

/** The functions above for callers that name them through the file. */
object EncryptedDataStores {
    // The name is fully qualified so the call reaches the top-level function instead of recursing
    // into this member.
    fun <T> createDataStore(context: Context, fileName: String, serializer: Serializer<T>): DataStore<T> =
        ru.zalvovik.data.storage.createDataStore(context, fileName, serializer)

    // Delegates to the extension, so the first value is read on Dispatchers.IO before transform
    // runs.
    suspend fun <T, R> readData(dataStore: DataStore<T>, transform: suspend (t: T) -> R): R = dataStore.readData(transform)

    suspend fun <T, R> updateData(dataStore: DataStore<T>, transform: suspend (t: T) -> R): R = dataStore.readData(transform)
}

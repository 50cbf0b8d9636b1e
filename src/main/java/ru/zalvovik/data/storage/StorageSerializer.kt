/*
 * Builds DataStore serializers that store a value as JSON text, used as a property delegate so
 * each delegated property gets a Serializer with the given default. Reads do not throw: any decode
 * failure is logged and the default is returned. Write failures are logged and rethrown to
 * DataStore. The shared Json ignores unknown keys, is lenient, writes defaults and leaves out
 * nulls.
 */
package ru.zalvovik.data.storage

import androidx.datastore.core.Serializer
import java.io.InputStream
import java.io.OutputStream
import kotlin.reflect.KProperty
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import timber.log.Timber

class StorageSerializer<T>(
    val defaultValue: T,
    val serializer: KSerializer<T>,
) {
    /**
     * Starts from the default configuration and then applies configureJson.
     */
    val json: Json = Json(Json.Default) { configureJson(this) }

    /**
     * Each read of the delegated property builds a new Serializer object.
     */
    operator fun getValue(thisRef: Any?, property: KProperty<*>): Serializer<T> =
        createDataStoreSerializer(defaultValue, property)

    fun createDataStoreSerializer(defaultValue: T, property: KProperty<*>): Serializer<T> = object : Serializer<T> {
        override val defaultValue: T = this@StorageSerializer.defaultValue

        override suspend fun readFrom(input: InputStream): T {
            val result = runCatching {
                // The whole stream is read into memory and decoded as UTF-8 before parsing.
                json.decodeFromString(serializer, input.readBytes().decodeToString())
            }
            // Errors of type SerializationException and any other Throwable both return the default
            // value. Only the logged message differs, so corrupt data never reaches DataStore as an
            // exception.
            val error = result.exceptionOrNull() ?: return result.getOrThrow()
            if (error is SerializationException) {
                Timber.e(error, "Failed to deserialize DataStore data, returning default value")
                return defaultValue
            }
            Timber.e(error, "Unexpected error reading DataStore data, returning default value")
            return defaultValue
        }

        override suspend fun writeTo(t: T, output: OutputStream) {
            // Rethrowing after logging makes DataStore see the write as failed.
            runCatching { output.write(json.encodeToString(serializer, t).encodeToByteArray()) }
                .onFailure { Timber.e(it, "Failed to serialize DataStore data") }
                .getOrThrow()
        }
    }

    companion object {
        /**
         * ignoreUnknownKeys and isLenient let older or loosely formatted data still decode.
         * encodeDefaults writes properties that equal their defaults, and explicitNulls false
         * leaves null properties out of the output.
         */
        @JvmStatic
        fun configureJson(json: JsonBuilder) {
            json.ignoreUnknownKeys = true
            json.isLenient = true
            json.encodeDefaults = true
            json.explicitNulls = false
        }
    }
}

/*
 * Turns any value with a kotlinx KSerializer into JSON bytes for an androidx DataStore file and
 * back. The constructor fixes a default value, the serializer and one configured Json instance.
 * createDataStoreSerializer wraps all three in a DataStore Serializer. Reads load the whole stream
 * as text and decode it, and they never throw. Writes encode to JSON and then rethrow any failure
 * after logging it.
 */
package ru.zalvovik.data.storage;

import androidx.datastore.core.Serializer;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.io.ByteStreamsKt;
import kotlin.reflect.k;
import kotlin.text.StringsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.q;

import timber.log.Timber;

public final class StorageSerializer {
    public final Object defaultValue;
    public final KSerializer serializer;
    public final Json json;

    public StorageSerializer(Object defaultValue, KSerializer serializer) {

        this.defaultValue = defaultValue;
        this.serializer = serializer;
        // One Json instance is built for each StorageSerializer from Json.Default with the flags
        // set in configureJson, and every Serializer created here shares it.
        this.json = JsonKt.Json(Json.Default, builder -> configureJson(builder));
    }

    /**
     * Sets three builder flags to true and one to false, and returns Unit because it is the body
     * of the Kotlin builder lambda.
     */
    public static final Unit configureJson(JsonBuilder Json) {
        Json.e(true);
        Json.g(true);
        Json.d(true);
        Json.f(false);
        return Unit.INSTANCE;
    }

    /**
     * Neither parameter is read: the returned Serializer always uses this object's defaultValue,
     * serializer and json.
     */
    public final Serializer createDataStoreSerializer(Object defaultValue, k property) {
        return new Serializer() {
            // Captures the constructor's default once, so getDefaultValue and every read fallback
            // return that same reference.
            public final Object defaultValue = StorageSerializer.this.defaultValue;

            @Override
            public Object getDefaultValue() {
                return this.defaultValue;
            }

            @Override
            public Object readFrom(InputStream inputStream, Continuation continuation) {
                Object result;
                try {
                    Result.Companion companion = Result.Companion;
                    // Reads the entire stream into memory, decodes it as UTF-8 text and then
                    // parses it with the stored serializer; any throwable is captured as a failed
                    // Result instead of escaping.
                    result = Result.b(StorageSerializer.this.json.decodeFromString(StorageSerializer.this.serializer, StringsKt.decodeToString(ByteStreamsKt.readBytes(inputStream))));
                } catch (Throwable throwable) {
                    Result.Companion companion2 = Result.Companion;
                    result = Result.b(ResultKt.createFailure(throwable));
                }
                Throwable error = Result.e(result);
                // On failure both branches return the default value and only the log message
                // differs, with errors of type q logged as deserialization failures and all others
                // as unexpected, so an empty or corrupt file reads as the default.
                if (error != null) {
                    if (error instanceof q) {
                        Object value = getDefaultValue();
                        Timber.g(error, "Failed to deserialize DataStore data, returning default value");
                        return value;
                    }
                    Object value2 = getDefaultValue();
                    Timber.g(error, "Unexpected error reading DataStore data, returning default value");
                    result = value2;
                }
                return result;
            }

            @Override
            public Object writeTo(Object value, OutputStream outputStream, Continuation continuation) {
                Object result;
                Throwable error;
                try {
                    Result.Companion companion = Result.Companion;
                    // Encodes the value to a JSON string and writes its UTF-8 bytes to the stream
                    // in a single call.
                    outputStream.write(StringsKt.encodeToByteArray(StorageSerializer.this.json.encodeToString(StorageSerializer.this.serializer, value)));
                    result = Result.b(Unit.INSTANCE);
                    error = Result.e(result);
                } catch (Throwable throwable) {
                    Result.Companion companion2 = Result.Companion;
                    result = Result.b(ResultKt.createFailure(throwable));
                    error = Result.e(result);
                }
                // A failed write is logged and then rethrown by throwOnFailure, so unlike a read,
                // the failure reaches the DataStore caller.
                if (error != null) {
                    Timber.g(error, "Failed to serialize DataStore data");
                    ResultKt.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            }
        };
    }
}

/*
 * Wraps a serializer in EncryptedDataStoreImpl; the constructor takes the two Lazy values first
 * and the delegate last.
 */
package ru.zalvovik.encrypteddatastore;

import androidx.datastore.core.Serializer;

import kotlin.Lazy;

public abstract class EncryptedDataStoreFactory {
    public static final EncryptedDataStore create(Serializer delegate, Lazy streamingAead, Lazy associatedData) {
        return new EncryptedDataStoreImpl(streamingAead, associatedData, delegate);
    }
}

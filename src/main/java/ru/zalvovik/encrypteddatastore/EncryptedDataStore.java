/*
 * A Serializer type returned by EncryptedDataStoreFactory; it declares no members beyond
 * Serializer's.
 */
package ru.zalvovik.encrypteddatastore;

import androidx.datastore.core.Serializer;

public interface EncryptedDataStore<T> extends Serializer<T> {
}

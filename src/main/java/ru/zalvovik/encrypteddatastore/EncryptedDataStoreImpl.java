/*
 * Feeds the lazily built cipher, associated data and wrapped serializer to the base class through
 * its overridden getters.
 */
package ru.zalvovik.encrypteddatastore;

import androidx.datastore.core.Serializer;

import com.google.crypto.tink.StreamingAead;

import kotlin.Lazy;

public final class EncryptedDataStoreImpl extends BaseEncryptedDataStore {
    public final Lazy streamingAead;
    public final Lazy associatedData;
    public final Serializer delegate;

    public EncryptedDataStoreImpl(Lazy streamingAead, Lazy associatedData, Serializer delegate) {
        this.streamingAead = streamingAead;
        this.associatedData = associatedData;
        this.delegate = delegate;
    }

    @Override
    public Serializer getDelegate() {
        return this.delegate;
    }

    @Override
    public StreamingAead getStreamingAead() {
        // When this store comes from create, forcing the Lazy here first triggers the master-key
        // work; later calls reuse the cached value.
        return (StreamingAead)this.streamingAead.getValue();
    }

    @Override
    public byte[] getAssociatedData() {
        return (byte[])this.associatedData.getValue();
    }
}

/*
 * Builds an androidx DataStore whose serializer uses a Tink StreamingAead derived from a master
 * key. create runs the caller's params builder on a fresh EncryptionParams, then sets up lazily
 * computed values that share one synchronized master-key Lazy: the StreamingAead, the associated
 * data and the file location. The key provider thus runs on first need and its result is reused.
 * create$default supplies default arguments.
 */
package ru.zalvovik.encrypteddatastore;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.DataStoreFactory;
import androidx.datastore.core.Serializer;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.StreamingAead;

import java.io.File;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.d1;
import kotlinx.coroutines.w2;

import ru.zalvovik.encrypteddatastore.migration.DataMigration;

public abstract class DataStoreFactoryKt {
    public static final StreamingAead wrapStreaming(StreamingAead streamingAead, Aead singleAead) {
        return singleAead != null ? DataMigration.wrap(streamingAead, singleAead) : streamingAead;
    }

    /**
     * Forwards to wrapStreaming; the anonymous Function0 in create calls through this accessor.
     */
    public static final StreamingAead access$wrapStreaming(StreamingAead streamingAead, Aead singleAead) {
        return wrapStreaming(streamingAead, singleAead);
    }

    /**
     * Default params builder used by create$default; it leaves every EncryptionParams field null.
     */
    public static final Unit noOpConfig(EncryptionParams params) {
        return Unit.INSTANCE;
    }

    /**
     * Resolves the shared master-key Lazy, so asking for the file forces the key provider if it
     * has not run yet.
     */
    public static final File produceFile(Lazy masterKey) {
        return androidx.security.crypto.b.a((androidx.security.crypto.a) masterKey.getValue());
    }

    public static final DataStore create(DataStoreFactory factory, Serializer serializer,
            ReplaceFileCorruptionHandler corruptionHandler, List migrations, CoroutineScope scope,
            Function1 paramsBuilder, Function0 masterKeyProvider) {
        EncryptionParams params = new EncryptionParams();
        // The builder runs right away, but params is read only when the lazies below are first
        // forced, so those reads see whatever the builder set.
        paramsBuilder.invoke(params);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        final Lazy masterKey = LazyKt.lazy(mode, new Function0() {
            @Override
            public final Object invoke() {
                return (androidx.security.crypto.a) masterKeyProvider.invoke();
            }
        });
        return factory.create(EncryptedDataStoreFactory.create(serializer, LazyKt.lazy(mode, new Function0() {
            @Override
            public final Object invoke() {
                // Example: with params.getAead() null, the StreamingAead obtained from the master
                // key is used unchanged.
                return DataStoreFactoryKt.access$wrapStreaming(
                        androidx.security.crypto.b.b((androidx.security.crypto.a) masterKey.getValue()),
                        params.getAead());
            }
        }), LazyKt.lazy(mode, new Function0() {
            @Override
            public final Object invoke() {
                // Without explicit associated data, the file name is used instead.
                byte[] associatedData = params.getAssociatedData();
                // The name comes from the same File that produceFile returns, tying the associated
                // data to the store's file.
                return associatedData == null
                        ? androidx.security.crypto.b.a((androidx.security.crypto.a) masterKey.getValue()).getName()
                        .getBytes(Charsets.b) : associatedData;
            }
        })), corruptionHandler, migrations, scope, () -> produceFile(masterKey));
    }

    // Fills in the default arguments selected by the bit mask.
    public static DataStore create$default(DataStoreFactory factory, Serializer serializer,
            ReplaceFileCorruptionHandler corruptionHandler, List migrations, CoroutineScope scope,
            Function1 paramsBuilder, Function0 masterKeyProvider, int mask, Object marker) {
        // Each bit replaces one argument: 2 the corruption handler, 4 the migrations, 8 the scope,
        // 16 the params builder; for example, mask 18 nulls the handler and installs noOpConfig,
        // keeping the passed migrations and scope.
        if ((mask & 2) != 0) {
            corruptionHandler = null;
        }

        if ((mask & 4) != 0) {
            migrations = CollectionsKt.p();
        }

        if ((mask & 8) != 0) {
            scope = CoroutineScopeKt.CoroutineScope(d1.b().plus(w2.b(null, 1, null)));
        }

        if ((mask & 16) != 0) {
            paramsBuilder = given -> noOpConfig((EncryptionParams) given);
        }

        return create(factory, serializer, corruptionHandler, migrations, scope, paramsBuilder, masterKeyProvider);
    }
}

/*
 * Wraps an injected raw DataStore into a BlockingReasonDataStore through the module's
 * provideRepository; a null result throws NullPointerException through checkNotNullFromProvides.
 */
package ru.zalvovik.features.blockingreasons.impl.di;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.zalvovik.features.blockingreasons.impl.data.datastore.BlockingReasonDataStore;

public abstract class BlockingReasonsRepositoryFactory implements Factory {
  public static BlockingReasonDataStore provideRepository(DataStore dataStore) {
    return Preconditions.checkNotNullFromProvides(BlockingReasonsModule.INSTANCE.provideRepository(dataStore));
  }
}

/*
 * Supplies a raw DataStore built from a Context by the module's provideDataStore; a null result
 * throws NullPointerException.
 */
package ru.zalvovik.features.blockingreasons.impl.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class BlockingReasonsDataStoreFactory implements Factory {
  public static DataStore provideDataStore(Context context) {
    return Preconditions.checkNotNullFromProvides(BlockingReasonsModule.INSTANCE.provideDataStore(context));
  }
}

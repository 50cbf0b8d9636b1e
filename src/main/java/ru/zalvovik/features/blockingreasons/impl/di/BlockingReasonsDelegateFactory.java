/*
 * Exposes BlockingReasonsPreloader as a DelegateResolver through the module's
 * bindDataStoreDelegate; checkNotNullFromProvides throws NullPointerException if the module
 * returns null instead.
 */
package ru.zalvovik.features.blockingreasons.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.zalvovik.core.delegate.DelegateResolver;
import ru.zalvovik.features.blockingreasons.impl.domain.datastore.BlockingReasonsPreloader;

public abstract class BlockingReasonsDelegateFactory implements Factory {
  public static DelegateResolver provideDelegate(
      BlockingReasonsPreloader dataStoreDelegate) {
    return Preconditions.checkNotNullFromProvides(BlockingReasonsModule.INSTANCE.bindDataStoreDelegate(dataStoreDelegate));
  }
}

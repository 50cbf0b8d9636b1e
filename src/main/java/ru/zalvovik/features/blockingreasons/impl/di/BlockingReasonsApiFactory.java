/*
 * Supplies BlockingReasonApi from Retrofit through the module's provideRemoteSource, and throws
 * NullPointerException through checkNotNullFromProvides if that returns null.
 */
package ru.zalvovik.features.blockingreasons.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import ru.zalvovik.features.blockingreasons.impl.data.BlockingReasonApi;

public abstract class BlockingReasonsApiFactory implements Factory {
  public static BlockingReasonApi provideApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(BlockingReasonsModule.INSTANCE.provideRemoteSource(retrofit));
  }
}

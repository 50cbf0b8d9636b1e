/*
 * Exposes BlockingReasonInteractor as the BlockingReasonsProvider used for loading blocking
 * reasons, through the module's bindBlockingReasonFeature; a null from the module throws
 * NullPointerException.
 */
package ru.zalvovik.features.blockingreasons.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.zalvovik.features.blockingreasons.api.BlockingReasonsProvider;
import ru.zalvovik.features.blockingreasons.impl.domain.BlockingReasonInteractor;

public abstract class BlockingReasonsProviderFactory implements Factory {
  public static BlockingReasonsProvider provideBlockingReasons(
      BlockingReasonInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(BlockingReasonsModule.INSTANCE.bindBlockingReasonFeature(interactor));
  }
}

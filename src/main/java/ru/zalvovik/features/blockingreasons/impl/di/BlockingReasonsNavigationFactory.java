/*
 * Supplies BlockingReasonsNavigation from a BlockingReasonsRouter through the module's
 * bindBlockingReasonApi, then rejects a null result with NullPointerException through
 * checkNotNullFromProvides.
 */
package ru.zalvovik.features.blockingreasons.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.zalvovik.features.blockingreasons.api.BlockingReasonsNavigation;
import ru.zalvovik.features.blockingreasons.impl.domain.BlockingReasonsRouter;

public abstract class BlockingReasonsNavigationFactory implements Factory {
  public static BlockingReasonsNavigation provideNavigation(
      BlockingReasonsRouter router) {
    return Preconditions.checkNotNullFromProvides(BlockingReasonsModule.INSTANCE.bindBlockingReasonApi(router));
  }
}

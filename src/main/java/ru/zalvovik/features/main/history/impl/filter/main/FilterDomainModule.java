/*
 * Supplies HistoryStateSource for injection by passing a ResetFilterUseCase to
 * FilterHistoryModule.INSTANCE.provideFilterDomain, and Dagger's checkNotNullFromProvides throws
 * if that call returns null instead of handing null on.
 */
package ru.zalvovik.features.main.history.impl.filter.main;

import dagger.internal.Factory;
import ru.zalvovik.features.main.history.api.domain.HistoryStateSource;
import ru.zalvovik.features.main.history.impl.filter.main.domain.ResetFilterUseCase;

public abstract class FilterDomainModule implements Factory {

    public static HistoryStateSource provideFilterDomain(ResetFilterUseCase useCase) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(FilterHistoryModule.INSTANCE.provideFilterDomain(useCase));
    }

}

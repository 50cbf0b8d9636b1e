/*
 * Dagger factory helper that gets the ReportsApi binding from ReportsModule, which returns the
 * given ReportsRepositoryImpl, and fails if the result is null.
 */
package ru.zalvovik.features.reports.impl.di;

import dagger.internal.Preconditions;
import ru.zalvovik.features.reports.api.ReportsApi;
import ru.zalvovik.features.reports.impl.domain.ReportsRepositoryImpl;

public abstract class ReportsApiProvider implements dagger.internal.Factory {
    public static ReportsApi provideReportsApi(ReportsRepositoryImpl reportsRepositoryImpl) {
        return Preconditions.checkNotNullFromProvides(ReportsModule.INSTANCE.provideReportsApi(reportsRepositoryImpl));
    }
}

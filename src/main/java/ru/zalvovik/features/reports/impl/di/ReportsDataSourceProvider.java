/*
 * Dagger factory helper that returns the Retrofit-created ReportTypesApi from ReportsModule and
 * fails if the module returns null.
 */
package ru.zalvovik.features.reports.impl.di;

import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import ru.zalvovik.features.reports.impl.data.ReportTypesApi;

public abstract class ReportsDataSourceProvider implements dagger.internal.Factory {
    public static ReportTypesApi provideReportsDataSource(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(ReportsModule.INSTANCE.provideReportsDataSource(retrofit));
    }
}

package ru.zalvovik.features.reports.impl.di;

import dagger.internal.Preconditions;
import retrofit2.u;
import ru.zalvovik.features.reports.impl.data.ReportTypesApi;

/**
 * Static entry point delegating to ReportsModule for the report types data source.
 */
public abstract class ReportsDataSourceProvider implements dagger.internal.Factory {
    public static ReportTypesApi provideReportsDataSource(u retrofit) {
        return (ReportTypesApi) Preconditions.checkNotNullFromProvides(ReportsModule.INSTANCE.provideReportsDataSource(retrofit));
    }
}

package ru.zalvovik.features.reports.impl.di;

import dagger.internal.i;
import retrofit2.u;
import ru.zalvovik.features.reports.impl.data.ReportTypesApi;

/**
 * Static entry point delegating to ReportsModule for the report types data source.
 */
public abstract class ReportsDataSourceProvider implements dagger.internal.d {
    public static ReportTypesApi provideReportsDataSource(u retrofit) {
        return (ReportTypesApi) i.e(ReportsModule.INSTANCE.provideReportsDataSource(retrofit));
    }
}

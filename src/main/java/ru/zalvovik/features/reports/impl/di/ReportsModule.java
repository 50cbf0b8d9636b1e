/*
 * Dagger bindings for the reports feature. The repository implementation is exposed as ReportsApi
 * and the navigator as ReportsNavigation by returning the same object under the interface type,
 * while ReportTypesApi is a Retrofit proxy built from the injected Retrofit. The provider classes
 * reach these methods through the INSTANCE singleton.
 */
package ru.zalvovik.features.reports.impl.di;

import retrofit2.Retrofit;
import ru.zalvovik.features.reports.api.ReportsApi;
import ru.zalvovik.features.reports.api.navigation.ReportsNavigation;
import ru.zalvovik.features.reports.impl.data.ReportTypesApi;
import ru.zalvovik.features.reports.impl.domain.ReportsNavigator;
import ru.zalvovik.features.reports.impl.domain.ReportsRepositoryImpl;

public final class ReportsModule {
    public static final ReportsModule INSTANCE = new ReportsModule();

    public final ReportsApi provideReportsApi(ReportsRepositoryImpl reportsRepositoryImpl) {
        return reportsRepositoryImpl;
    }

    public final ReportsNavigation provideReportsNavigation(ReportsNavigator reportsNavigator) {
        return reportsNavigator;
    }

    public final ReportTypesApi provideReportsDataSource(Retrofit retrofit) {
        return retrofit.create(ReportTypesApi.class);
    }
}

package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.banksrepository.di;

import kotlin.Lazy;
import kotlin.LazyKt;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.di.NetworkComponent;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.util.di.CoreModule;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.options.di.OptionsComponent2;

public final class SbpBanksRepositoryComponent2 {
    public final String baseUrl;
    public final NetworkComponent networkComponent;
    public final CoreModule utilComponent;
    public final OptionsComponent2 optionsComponent;
    public final Lazy bankApi;
    public final Lazy remoteDataSource;
    public final Lazy repository;

    public SbpBanksRepositoryComponent2(String baseUrl, NetworkComponent networkComponent, CoreModule utilComponent,
            OptionsComponent2 optionsComponent) {
        this.baseUrl = baseUrl;
        this.networkComponent = networkComponent;
        this.utilComponent = utilComponent;
        this.optionsComponent = optionsComponent;
        // The providers receive this before the constructor finishes. Lazy means they run only on
        // first access, and by then every field above is assigned. Each result is then cached.
        bankApi = LazyKt.lazy(new BankApiProvider(this));
        remoteDataSource = LazyKt.lazy(new RemoteDataSourceProvider(this));
        repository = LazyKt.lazy(new RepositoryProvider(this));
    }
}

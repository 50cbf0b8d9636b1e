/*
 * Builds the SBP bank list on demand. It holds the network, util and options modules, and exposes
 * three lazy values: the banks API, the refill data holder and the repository. Each provider is
 * given this component and reads its fields only when its value is first requested.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.banksrepository.di;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.banksrepository.data.SbpBanksApi;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.banksrepository.data.SbpBanksRepository;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.refill.data.RefillDataHolder;

import kotlin.Lazy;
import kotlin.LazyKt;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.di.NetworkModule;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.util.di.CoreModule;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.options.di.OptionsComponent;

public final class SbpBanksRepositoryComponent {
    public final String baseUrl;
    public final NetworkModule networkComponent;
    public final CoreModule utilComponent;
    public final OptionsComponent optionsComponent;
    /**
     * LazyKt.lazy with no mode is synchronized, so concurrent first reads still build a single
     * instance.
     */
    public final Lazy<SbpBanksApi> bankApi;
    public final Lazy<RefillDataHolder> remoteDataSource;
    /**
     * Every read returns the same SbpBanksRepository. Its cached bank list therefore lasts as long
     * as this component and is shared by all callers.
     */
    public final Lazy<SbpBanksRepository> repository;

    public SbpBanksRepositoryComponent(String baseUrl, NetworkModule networkComponent, CoreModule utilComponent,
            OptionsComponent optionsComponent) {
        this.baseUrl = baseUrl;
        this.networkComponent = networkComponent;
        this.utilComponent = utilComponent;
        this.optionsComponent = optionsComponent;
        // The providers receive this before the constructor finishes. Lazy means they run only on
        // first access, and by then every field above is assigned. Each result is then cached.
        bankApi = LazyKt.lazy(new BanksDataProvider(this));
        remoteDataSource = LazyKt.lazy(new RefillDataProvider(this));
        repository = LazyKt.lazy(new BanksRepositoryProvider(this));
    }
}

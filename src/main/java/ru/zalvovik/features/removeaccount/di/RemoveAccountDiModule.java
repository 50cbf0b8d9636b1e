/*
 * Singleton binding module. Three of its methods return their argument typed as one of the
 * feature's public interfaces, and provideApi creates the Retrofit service. The static provider
 * classes in this package call it through INSTANCE.
 */
package ru.zalvovik.features.removeaccount.di;

import retrofit2.Retrofit;

import ru.zalvovik.features.removeaccount.api.data.RemoveAccountRepository;
import ru.zalvovik.features.removeaccount.api.domain.RemoveAccountUseCase;
import ru.zalvovik.features.removeaccount.api.navigation.RemoveAccountNavigation;
import ru.zalvovik.features.removeaccount.domain.RemoveAccountDomain;
import ru.zalvovik.features.removeaccount.impl.data.RemoveAccountApi;
import ru.zalvovik.features.removeaccount.impl.data.RemoveAccountRepositoryImpl;
import ru.zalvovik.features.removeaccount.impl.navigation.RemoveAccountNavigator;

public final class RemoveAccountDiModule {
    public static final RemoveAccountDiModule INSTANCE = new RemoveAccountDiModule();

    public RemoveAccountNavigation provideNavigation(RemoveAccountNavigator navigator) {
        return navigator;
    }

    public RemoveAccountRepository provideRepository(RemoveAccountRepositoryImpl repository) {
        return repository;
    }

    public RemoveAccountApi provideApi(Retrofit retrofit) {
        // Retrofit builds a dynamic proxy that implements RemoveAccountApi, and each call creates
        // a new proxy, so repeated calls return distinct objects.
        return retrofit.create(RemoveAccountApi.class);
    }

    public RemoveAccountUseCase provideUseCase(RemoveAccountDomain useCase) {
        return useCase;
    }
}

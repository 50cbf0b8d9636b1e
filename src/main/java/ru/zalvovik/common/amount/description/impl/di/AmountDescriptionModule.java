/*
 * Holds the amount description bindings in one shared INSTANCE: two methods hand back their
 * argument typed as an interface, and one asks Retrofit to build the HTTP service.
 */
package ru.zalvovik.common.amount.description.impl.di;

import retrofit2.Retrofit;

import ru.zalvovik.common.amount.description.api.AmountDescriptionSource;
import ru.zalvovik.common.amount.description.api.AmountDescriptionUseCase;
import ru.zalvovik.common.amount.description.impl.data.AmountDescriptionService;
import ru.zalvovik.common.amount.description.impl.data.repository.AmountDescriptionRepositoryImpl;
import ru.zalvovik.common.amount.description.impl.domain.AmountDescriptionImpl;

public final class AmountDescriptionModule {

    public static final AmountDescriptionModule INSTANCE = new AmountDescriptionModule();

    public final AmountDescriptionSource provideAmountDescriptionApi(AmountDescriptionRepositoryImpl impl) {
        return impl;
    }

    public final AmountDescriptionService provideDescriptionService(Retrofit retrofit) {
        // Retrofit generates the implementation from the interface's annotated methods.
        return retrofit.create(AmountDescriptionService.class);
    }


    public final AmountDescriptionUseCase provideDescriptionUseCase(AmountDescriptionImpl impl) {
        return impl;
    }

}

/*
 * Binding rules for the purchase feature, reached through the single INSTANCE by the static
 * factory classes. Four methods return their argument unchanged, only narrowing it to an interface
 * type; one PurchaseScreenRouter serves as both ArgsScreenProvider and PurchaseScreen.
 * provideApiService is the only one that builds something: Retrofit.create generates an
 * implementation of the GoodPurchaseApi interface.
 */
package ru.zalvovik.features.goods.purchase.impl;

import retrofit2.Retrofit;

import ru.zalvovik.core.navigation.api.ArgsScreenProvider;
import ru.zalvovik.features.goods.purchase.api.PurchaseScreen;
import ru.zalvovik.features.goods.purchase.api.usecase.GoodInfoUseCase;
import ru.zalvovik.features.goods.purchase.api.usecase.PaymentUseCase;
import ru.zalvovik.features.goods.purchase.impl.data.GoodPurchaseApi;
import ru.zalvovik.features.goods.purchase.impl.domain.GoodInfoUseCaseImpl;
import ru.zalvovik.features.goods.purchase.impl.domain.GoodPaymentIdUseCaseImpl;

public final class PurchaseModule {
    public static final PurchaseModule INSTANCE = new PurchaseModule();


    public final PaymentUseCase providePaymentUseCase(GoodPaymentIdUseCaseImpl paymentSUseCase) {
        return paymentSUseCase;
    }

    public final ArgsScreenProvider provideNavigator(PurchaseScreenRouter purchaseRouter) {
        return purchaseRouter;
    }

    public final GoodInfoUseCase provideGoodInfoUseCase(GoodInfoUseCaseImpl goodInfoUseCaseImpl) {
        return goodInfoUseCaseImpl;
    }

    public final PurchaseScreen providePurchaseApi(PurchaseScreenRouter purchaseScreenRouter) {
        return purchaseScreenRouter;
    }

    public final GoodPurchaseApi provideApiService(Retrofit retrofit) {
        // Each call creates a new service object from the given Retrofit instance.
        return retrofit.create(GoodPurchaseApi.class);
    }
}

/*
 * Binds the feature's dependencies for Dagger: one method builds the Retrofit data service, and
 * the others expose concrete classes under the public API and navigation contracts. Each method
 * except provideDigitalCardData returns its argument unchanged, only widened to the interface
 * type. The provider classes in this package call these methods through the shared INSTANCE and
 * null-check each result. The module holds no fields, so its methods can be called in any order.
 */
package ru.zalvovik.features.main.digitalcard.impl.di;

import retrofit2.Retrofit;

import ru.zalvovik.features.main.digitalcard.api.DigitalCardApi;
import ru.zalvovik.features.main.digitalcard.api.navigation.issue.IssueDigitalCardNavigation;
import ru.zalvovik.features.main.digitalcard.api.navigation.loading.LoadingNavigation;
import ru.zalvovik.features.main.digitalcard.api.navigation.main.MainNavigation;
import ru.zalvovik.features.main.digitalcard.api.navigation.pincode.PincodeNavigation;
import ru.zalvovik.features.main.digitalcard.api.navigation.promo.PromoNavigation;
import ru.zalvovik.features.main.digitalcard.impl.DigitalCardRepositoryImpl;
import ru.zalvovik.features.main.digitalcard.impl.navigation.IssueNavigator;
import ru.zalvovik.features.main.digitalcard.impl.navigation.LoadingNavigator;
import ru.zalvovik.features.main.digitalcard.impl.navigation.MainNavigator;
import ru.zalvovik.features.main.digitalcard.impl.navigation.PinCodeNavigator;
import ru.zalvovik.features.main.digitalcard.impl.promo.router.PromoDigitalCardRouter;

/**
 * Модуль зависимостей фичи цифровой карты. Предоставляет Retrofit-сервис данных и
 * реализации публичных контрактов фичи:
 * - `ru.zalvovik.features.main.digitalcard.api.DigitalCardApi` → [DigitalCardRepositoryImpl];
 * - `ru.zalvovik.features.main.digitalcard.api.navigation.*` → navigator'ы этой фичи.
 */
public final class DigitalCardModule {
    /**
     * Shared instance that the provider classes in this package call into; since the module has no
     * state, the sharing carries nothing between calls.
     */
    public static final DigitalCardModule INSTANCE = new DigitalCardModule();

    /**
     * The type is written fully qualified because this data-layer service shares the simple name
     * DigitalCardApi with the public contract imported above. Retrofit builds the implementation
     * from that interface.
     */
    public final ru.zalvovik.features.main.digitalcard.impl.data.DigitalCardApi provideDigitalCardData(Retrofit retrofit) {
        return retrofit.create(ru.zalvovik.features.main.digitalcard.impl.data.DigitalCardApi.class);
    }

    public final DigitalCardApi provideDigitalCardApi(DigitalCardRepositoryImpl impl) {
        return impl;
    }

    public final MainNavigation provideMainNavigation(MainNavigator mainNavigator) {
        return mainNavigator;
    }

    public final LoadingNavigation provideLoadingNavigation(LoadingNavigator loadingNavigator) {
        return loadingNavigator;
    }

    public final PincodeNavigation providePincodeNavigation(PinCodeNavigator pinCodeNavigator) {
        return pinCodeNavigator;
    }

    public final PromoNavigation providePromoNavigation(PromoDigitalCardRouter promoRouter) {
        return promoRouter;
    }

    public final IssueDigitalCardNavigation provideIssueNavigation(IssueNavigator issueNavigator) {
        return issueNavigator;
    }
}

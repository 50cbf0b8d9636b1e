/*
 * Registers the auto-refill feature with Dagger: one method builds the Retrofit service, and the
 * rest expose concrete use cases, screens and navigators under the interface types that other code
 * injects. Every binding method except the service one returns its argument unchanged, so each
 * object's creation and lifetime come from the implementation's own injection. The *_Factory
 * classes call these methods through the INSTANCE singleton.
 */
package ru.zalvovik.features.autorefill.impl.di;

import retrofit2.Retrofit;
import ru.zalvovik.features.autorefill.api.domain.usecase.ObserveAutoRefillUseCase;
import ru.zalvovik.features.autorefill.api.domain.usecase.LoadAutoRefillUseCase;
import ru.zalvovik.features.autorefill.api.domain.usecase.autorefill.DisableAutoRefill;
import ru.zalvovik.features.autorefill.api.domain.usecase.autorefill.GetAutoRefillInfo;
import ru.zalvovik.features.autorefill.api.domain.usecase.autorefill.UpdateAutoRefillLimit;
import ru.zalvovik.features.autorefill.api.navigation.AutoRefillNavigation;
import ru.zalvovik.features.autorefill.api.navigation.NewAutoRefillScreen;
import ru.zalvovik.features.autorefill.impl.data.service.AutoRefillService;
import ru.zalvovik.features.autorefill.impl.domain.usecase.GetAutoRefillInfoUseCase;
import ru.zalvovik.features.autorefill.impl.domain.usecase.IsAutoRefillAvailableUseCase;
import ru.zalvovik.features.autorefill.impl.domain.usecase.limits.GetAutoRefillLimitUseCase;
import ru.zalvovik.features.autorefill.impl.domain.usecase.limits.GetAutoRefillSettingsUseCase;
import ru.zalvovik.features.autorefill.impl.domain.usecase.limits.SetAutoRefillLimitUseCase;
import ru.zalvovik.features.autorefill.impl.navigation.AutoRefillNavigator;
import ru.zalvovik.features.autorefill.impl.presentation.dialogs.info.AutoRefillInfoRoute;
import ru.zalvovik.features.autorefill.impl.presentation.dialogs.info.AutoRefillInfoSheetScreen;
import ru.zalvovik.features.autorefill.impl.presentation.dialogs.remove.RemoveAutoRefillRoute;
import ru.zalvovik.features.autorefill.impl.presentation.dialogs.remove.RemoveAutoRefillScreen;
import ru.zalvovik.features.autorefill.impl.presentation.limits.LimitsNavigationEntry;

@dagger.Module
public final class AutoRefillModule {
    /**
     * Shared instance that the factory classes use to call the provider methods, which are
     * instance methods.
     */
    public static final AutoRefillModule INSTANCE = new AutoRefillModule();

    @dagger.Provides
    public final AutoRefillService provideAutoRefillService(Retrofit retrofit) {
        // Retrofit builds a proxy implementation of the AutoRefillService interface, so its
        // requests use the injected Retrofit's base URL, client and converters.
        return retrofit.create(AutoRefillService.class);
    }

    @dagger.Provides
    public final AutoRefillInfoRoute provideInfoDialogPresenter(
            AutoRefillInfoSheetScreen autoRefillInfoSheetScreen) {
        // Returns the injected screen itself, so anything injecting AutoRefillInfoRoute talks to
        // the same AutoRefillInfoSheetScreen instance Dagger supplied.
        return autoRefillInfoSheetScreen;
    }

    @dagger.Provides
    public final ObserveAutoRefillUseCase provideRefillUseCase(GetAutoRefillInfoUseCase getAutoRefillInfoUseCase) {
        return getAutoRefillInfoUseCase;
    }

    @dagger.Provides
    public final LoadAutoRefillUseCase provideRefillSupportUseCase(
            IsAutoRefillAvailableUseCase isAutoRefillAvailableUseCase) {
        return isAutoRefillAvailableUseCase;
    }

    @dagger.Provides
    public final GetAutoRefillInfo provideLimitsUseCase(GetAutoRefillLimitUseCase getAutoRefillLimitUseCase) {
        // Requests for GetAutoRefillInfo get GetAutoRefillLimitUseCase, not
        // GetAutoRefillInfoUseCase, which is bound to ObserveAutoRefillUseCase above.
        return getAutoRefillLimitUseCase;
    }

    @dagger.Provides
    public final UpdateAutoRefillLimit provideLimitsValidationUseCase(
            SetAutoRefillLimitUseCase setAutoRefillLimitUseCase) {
        return setAutoRefillLimitUseCase;
    }

    /**
     * Dagger matches bindings by return type, not method name: this hands out
     * GetAutoRefillSettingsUseCase wherever DisableAutoRefill is injected.
     */
    @dagger.Provides
    public final DisableAutoRefill provideLimitsSubmitUseCase(
            GetAutoRefillSettingsUseCase getAutoRefillSettingsUseCase) {
        return getAutoRefillSettingsUseCase;
    }

    @dagger.Provides
    public final RemoveAutoRefillRoute provideRemoveDialogPresenter(
            RemoveAutoRefillScreen removeAutoRefillScreen) {
        return removeAutoRefillScreen;
    }

    @dagger.Provides
    public final NewAutoRefillScreen provideNavigation(AutoRefillNavigator autoRefillNavigator) {
        return autoRefillNavigator;
    }

    @dagger.Provides
    public final AutoRefillNavigation provideLimitsNavigation(LimitsNavigationEntry limitsNavigationEntry) {
        // Exposes LimitsNavigationEntry as AutoRefillNavigation; it is separate from
        // AutoRefillNavigator, which is bound to NewAutoRefillScreen above.
        return limitsNavigationEntry;
    }
}

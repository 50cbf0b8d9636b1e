/*
 * Holds the dependencies of the splash feature: it keeps the tag, config, SplashParams and the
 * parent modules it is given, and builds five lazily created values from them. Four providers
 * receive the module itself, so they can reach these fields when first asked; the fifth,
 * ViewStyleHandlerProvider.INSTANCE, needs no module. Nothing is built until a lazy's value is
 * first read, and Kotlin's default lazy computes each value at most once, even across threads.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.di;

import java.util.List;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.data.api.apiservices.InitApi;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.root.domain.ZalvovikPaymentSdkParams;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.domain.SplashStoreFactory;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.viewstylehandler.ViewStyleHolder;

import kotlin.Lazy;
import kotlin.LazyKt;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.SubscriptionZalvovikPaymentSdkContract;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.di.NetworkModule;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.di.UiDependencies;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.util.di.CoreModule;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.dradadex.di.DradadexModule;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.devicedata.di.DeviceDataModule;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.deviceidentity.di.DeviceIdentityModule;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.di.LoggerModule;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.options.di.OptionsComponent;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.di.PaymentActionsComponent;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentsummary.di.PaymentSummaryDi;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.presentation.SplashParams;

public final class SplashModule {
    public final SubscriptionZalvovikPaymentSdkContract.Payment.Config config;
    public final LoggerModule loggerModule;
    public final CoreModule utilModule;
    public final NetworkModule networkModule;
    public final UiDependencies uiModule;
    public final String tag;
    public final DeviceDataModule deviceDataModule;
    public final OptionsComponent optionsModule;
    public final DeviceIdentityModule deviceIdentityModule;
    public final DradadexModule dradadexModule;
    public final PaymentActionsComponent paymentActionsModule;
    public final PaymentSummaryDi paymentSummaryModule;
    public final SplashParams state;
    /**
     * Field names do not match their types: lazyStoreFactory yields ZalvovikPaymentSdkParams,
     * lazyViewModel a list of ViewStyleHolder, lazyReducer a single ViewStyleHolder, lazyLifecycle
     * the SplashStoreFactory and lazyFragmentFactory the InitApi.
     */
    public final Lazy<ZalvovikPaymentSdkParams> lazyStoreFactory;
    public final Lazy<List<? extends ViewStyleHolder>> lazyViewModel;
    public final Lazy<ViewStyleHolder> lazyReducer;
    public final Lazy<SplashStoreFactory> lazyLifecycle;
    public final Lazy<InitApi> lazyFragmentFactory;

    public SplashModule(String tag, SubscriptionZalvovikPaymentSdkContract.Payment.Config config, SplashParams splashParams, CoreModule coreModule, NetworkModule networkModule, UiDependencies uiDependencies, LoggerModule loggerModule, DeviceDataModule deviceDataModule, OptionsComponent optionsComponent, DeviceIdentityModule deviceIdentityModule, DradadexModule dradadexModule, PaymentActionsComponent paymentActionsComponent, PaymentSummaryDi paymentSummaryDi) {
        this.tag = tag;
        this.config = config;
        this.state = splashParams;
        // coreModule is kept under the name utilModule and uiDependencies under uiModule.
        this.utilModule = coreModule;
        this.networkModule = networkModule;
        this.uiModule = uiDependencies;
        this.loggerModule = loggerModule;
        this.deviceDataModule = deviceDataModule;
        this.optionsModule = optionsComponent;
        this.deviceIdentityModule = deviceIdentityModule;
        this.dradadexModule = dradadexModule;
        this.paymentActionsModule = paymentActionsComponent;
        this.paymentSummaryModule = paymentSummaryDi;
        // The lazies are created after every dependency field is set. A lazy only runs its
        // provider on the first getValue, so a provider holding this sees fully assigned fields,
        // as long as no lazy is read from inside this constructor.
        this.lazyStoreFactory = LazyKt.lazy(new RootInteractorProvider(this));
        this.lazyViewModel = LazyKt.lazy(new ViewStyleHandlerListProvider(this));
        // This is the only lazy whose provider is a shared singleton rather than one bound to this
        // module.
        this.lazyReducer = LazyKt.lazy(ViewStyleHandlerProvider.INSTANCE);
        this.lazyLifecycle = LazyKt.lazy(new SplashStoreProvider(this));
        this.lazyFragmentFactory = LazyKt.lazy(new ApiServiceProvider(this));
    }
}

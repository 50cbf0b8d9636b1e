/*
 * Collects everything the splash store needs: the MVIKotlin StoreFactory, an analytics component,
 * routers, repositories, storages, an error mapper, the AES decryptor, loggers and a raw list of
 * events. SplashStore reads storeFactory, bootstrapper and reducer from it to build its inner
 * store. The SplashExecutorProvider created here receives this object, so it can reach every other
 * field. The constructor builds its own LogFacade and SplashReducer rather than taking them as
 * parameters.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.domain;

import com.dravotra.mvi.subscription.common.SubscriptionComponent;
import com.arkivanov.mvikotlin.core.store.StoreFactory;

import java.util.List;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.data.api.apiservices.InitApi;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.dradadex.domain.DradadexWrapper;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.devicedata.data.DeviceDataRepository;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.deviceidentity.data.DeviceIdentityStorage;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.errorhandler.ErrorMapper;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.CompositeLogger;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.LogFacade;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.LoggerWrapper;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.network.data.LogSettingsStorage;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.options.data.OptionsRepository;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.data.http.data.PaymentActionRemoteDataSource;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentsummary.data.PaymentSummaryRepository;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.root.domain.ZalvovikPaymentSdkParams;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.presentation.SplashStateBase;

public final class SplashStoreFactory {
    public final SubscriptionComponent analytics;
    public final ZalvovikPaymentSdkParams rootRouter;
    public final SplashStateBase splashRouter;
    public final SplashReducer reducer;
    public final StoreFactory storeFactory;
    public final DeviceDataRepository deviceDataUseCase;
    public final InitApi apiService;
    public final OptionsRepository optionsRepository;
    public final DeviceIdentityStorage deviceIdentityRepository;
    public final ErrorMapper errorHandler;
    public final DradadexWrapper dradadexUseCase;
    public final AesStringDecryptor decryptor;
    public final PaymentSummaryRepository paymentSummaryRepository;
    public final PaymentActionRemoteDataSource paymentActionsRepository;
    /**
     * Raw List taken from the eventsReporter parameter; its element type is not fixed here.
     */
    public final List pendingEvents;
    public final CompositeLogger logger;
    public final LogSettingsStorage networkLogger;
    /**
     * Tagged with the class name and given the dispatcher of the LoggerWrapper argument; the
     * wrapper itself is not kept.
     */
    public final LogFacade storeLogger;
    /**
     * Despite its name, this is the executor provider that SplashStore passes to
     * StoreFactory.create, not the bootstrapper, which SplashStore builds itself.
     */
    public final SplashExecutorProvider bootstrapper;

    /**
     * The CompositeLogger argument is the one named splashStoreFactory and ends up in logger;
     * initApiVersionChecker becomes apiService and deviceDataSource becomes deviceDataUseCase.
     */
    public SplashStoreFactory(StoreFactory storeFactory, SubscriptionComponent analytics, ZalvovikPaymentSdkParams rootRouter,SplashStateBase splashRouter, DeviceDataRepository deviceDataSource, InitApi initApiVersionChecker, OptionsRepository optionsRepository, DeviceIdentityStorage deviceIdentityStorage, ErrorMapper errorHandler, DradadexWrapper dradadexUseCase, AesStringDecryptor aesStringDecryptor, PaymentSummaryRepository paymentSummaryRepository, PaymentActionRemoteDataSource paymentActionsRepository, CompositeLogger splashStoreFactory, LogSettingsStorage logSettingsStorage, List eventsReporter, LoggerWrapper logger) {
        this.storeFactory = storeFactory;
        this.analytics = analytics;
        this.rootRouter = rootRouter;
        this.splashRouter = splashRouter;
        this.deviceDataUseCase = deviceDataSource;
        this.apiService = initApiVersionChecker;
        this.optionsRepository = optionsRepository;
        this.deviceIdentityRepository = deviceIdentityStorage;
        this.errorHandler = errorHandler;
        this.dradadexUseCase = dradadexUseCase;
        this.decryptor = aesStringDecryptor;
        this.paymentSummaryRepository = paymentSummaryRepository;
        this.paymentActionsRepository = paymentActionsRepository;
        this.logger = splashStoreFactory;
        this.networkLogger = logSettingsStorage;
        this.pendingEvents = eventsReporter;
        this.storeLogger = new LogFacade("SplashStoreFactory", logger.dispatcher);
        // This is built after all injected fields are set because SplashExecutorProvider gets
        // this. reducer is assigned on the next line, so it is still null while the
        // SplashExecutorProvider constructor runs.
        this.bootstrapper = new SplashExecutorProvider(this);
        this.reducer = new SplashReducer();
    }
}

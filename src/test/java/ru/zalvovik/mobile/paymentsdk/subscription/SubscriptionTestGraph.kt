/*
 * Builds the subscription SDK's dependency graph inside a test process for one subscription id,
 * pointed at the stub server, and hands its components to the unit tests. init has to come first:
 * it reinitialises the subscription SDK with the server URLs, publishes the id through
 * PaymentIdSubjects, seeds or clears the stored device identity, and initialises the core SDK
 * against the same base URL. The accessors then look components up with getOrCreate, either
 * process-wide in SingletonRegistry or keyed by the id in ScopeRegistry. The tests rely on a later
 * lookup returning the component an earlier one made, for example reading the splash router after
 * a view model has pushed commands to it.
 */
package ru.zalvovik.mobile.paymentsdk.subscription

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import ru.zalvovik.mobile.core.ZalvovikMobileCoreSdk
import ru.zalvovik.mobile.paymentsdk.subscription.internal.DeviceIdentityLookup
import ru.zalvovik.mobile.paymentsdk.subscription.internal.NoOpAidaTokenStorage
import ru.zalvovik.mobile.paymentsdk.subscription.internal.NoOpEmailConfirmationTokenStorage
import ru.zalvovik.mobile.paymentsdk.subscription.internal.PaymentIdProvider
import ru.zalvovik.mobile.paymentsdk.subscription.internal.SubscriptionZalvovikPaymentSdkContract
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.di.ScopeRegistry
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.di.SingletonRegistry
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.di.NetworkApiFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.di.NetworkModule
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.di.ComponentFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.di.UiDependencies
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.util.di.CoreModule
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.util.di.UtilsHolderFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.devicedata.di.DeviceDataComponentFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.devicedata.di.DeviceDataModule
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.deviceidentity.di.DeviceIdentityComponentFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.deviceidentity.di.DeviceIdentityModule
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.dradadex.di.DradadexComponentFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.dradadex.di.DradadexModule
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.di.LoggerComponentFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.di.LoggerModule
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.options.di.OptionsComponent
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.options.di.OptionsFeatureFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.di.PaymentActionComponentFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.di.PaymentActionsComponent
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentidsubject.domain.PaymentIdSubjects
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentsummary.di.PaymentSummaryComponentFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentsummary.di.PaymentSummaryDi
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.di.SplashModule
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.presentation.SplashParams
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.presentation.SplashStateBase

/**
 * Wires the subscription SDK's components for one subscription id the way its screens do, against
 * the stub server's `/subscription-clients-api/` on port 18080.
 */
internal object SubscriptionTestGraph {

    /**
     * Phone number under which each unit test registers its stub account and creates its
     * subscription; the subscription SDK screens test keeps its own copy of the same value.
     */
    const val PHONE = "79001234567"

    /** Initialises the SDK as the main SDK does (a new graph each time) and selects [id]. */
    fun init(id: String, deviceIdentity: String? = null) {
        // The Robolectric application context serves both the subscription SDK and the core SDK
        // below.
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The API and frontend URLs must match the port the tests start StubServer on, or every
        // request misses the stub. Callers create the subscription first and pass its id here.
        SubscriptionZalvovikPaymentSdk.init(
            app, "stub-app-key", "scheme",
            SubscriptionZalvovikPaymentSdk.Server.Custom(
                "http://localhost:18080/subscription-clients-api/",
                "http://localhost:18080/frontend/",
            ),
            "0.126.0", reinitialize = true,
        )
        // The id is published before the core SDK is initialised with PaymentIdProvider, so the
        // graph is set to this subscription before any request can be made.
        PaymentIdSubjects.subject.value = id
        // Writing null here clears an identity left in the singleton storage by an earlier test,
        // which the no-identity splash test depends on.
        SingletonRegistry.getOrCreate(DeviceIdentityModule::class.java, DeviceIdentityComponentFactory)
            .storageLazy.value.deviceIdentity = deviceIdentity
        // The core SDK gets the same base URL as the subscription SDK, so its calls reach the same
        // stub server. Its Dradadex session id provider always returns null, and both token
        // storages are the no-op instances.
        ZalvovikMobileCoreSdk.init(
            baseUrl = "http://localhost:18080/subscription-clients-api/",
            clientIdentifier = "Android 0.126.0",
            deviceIdentityProvider = DeviceIdentityLookup,
            dradadexSessionIdProvider = { null },
            paymentIdProvider = PaymentIdProvider,
            emailConfirmationTokenStorage = NoOpEmailConfirmationTokenStorage.INSTANCE,
            aidaTokenHolder = NoOpAidaTokenStorage.INSTANCE,
            context = app,
        )
    }

    /**
     * The tests read the splash router's pendingCommands from this component to see which screen a
     * view model asked for.
     */
    fun ui(): UiDependencies = SingletonRegistry.getOrCreate(UiDependencies::class.java, ComponentFactory)

    /**
     * Returns the logger storage itself, not the module, because the view models and store
     * factories take the logger directly.
     */
    fun logger() = SingletonRegistry.getOrCreate(LoggerModule::class.java, LoggerComponentFactory).storageLazy.value

    /**
     * Scoped to the id, so each subscription gets its own summary component, whose factory is also
     * told the id.
     */
    fun summary(id: String): PaymentSummaryDi =
        ScopeRegistry.getOrCreate(id, PaymentSummaryDi::class.java, PaymentSummaryComponentFactory(id))

    /**
     * Id-scoped in the same way; it supplies the action parser and the polling that the tests use
     * to fetch the backend's next action.
     */
    fun actions(id: String): PaymentActionsComponent =
        ScopeRegistry.getOrCreate(id, PaymentActionsComponent::class.java, PaymentActionComponentFactory(id))

    /**
     * Builds a SplashModule by hand, passing arguments in the order its constructor takes: the id,
     * the default payment config, the given splash case, then singleton and id-scoped components.
     * It reuses actions(id) and summary(id), so the splash store works on the same instances a
     * test may already have used, for example after fetching the QR.
     */
    fun splash(id: String, case: SplashStateBase) = SplashModule(
        id,
        SubscriptionZalvovikPaymentSdkContract.Payment.Config.DEFAULT,
        SplashParams(case),
        SingletonRegistry.getOrCreate(CoreModule::class.java, UtilsHolderFactory),
        SingletonRegistry.getOrCreate(NetworkModule::class.java, NetworkApiFactory),
        ui(),
        SingletonRegistry.getOrCreate(LoggerModule::class.java, LoggerComponentFactory),
        SingletonRegistry.getOrCreate(DeviceDataModule::class.java, DeviceDataComponentFactory),
        ScopeRegistry.getOrCreate(id, OptionsComponent::class.java, OptionsFeatureFactory.instance),
        SingletonRegistry.getOrCreate(DeviceIdentityModule::class.java, DeviceIdentityComponentFactory),
        SingletonRegistry.getOrCreate(DradadexModule::class.java, DradadexComponentFactory),
        actions(id),
        summary(id),
    )
}

/*
 * Builds and caches the dependency graph for one payment's summary feature, keyed by payment id.
 * The companion's getOrCreate hands PaymentComponentRegistry a factory that resolves every
 * collaborator component: some are scoped to the payment id and others are fetched with no
 * arguments. The resulting component holds only those components and builds nothing at first.
 * Accessing paymentRepository first creates the two Retrofit services and then wires them, along
 * with pieces taken from each held component, into a single PaymentRepository.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.di

import ru.zalvovik.mobile.core.card.di.CardComponent
import ru.zalvovik.mobile.core.payment.di.PaymentComponent
import ru.zalvovik.mobile.core.pocket.di.PocketsComponent
import ru.zalvovik.mobile.core.wallet.di.WalletComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.di.PaymentComponentRegistry
import ru.zalvovik.mobile.paymentsdk.internal.core.network.CoreNetworkApi
import ru.zalvovik.mobile.paymentsdk.internal.core.network.di.CoreNetworkComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.util.CoreUtilsApi
import ru.zalvovik.mobile.paymentsdk.internal.core.util.di.CoreUtilsComponent
import ru.zalvovik.mobile.paymentsdk.internal.data.api.apiservices.InitApiService
import ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.api.DradadexApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.di.DradadexComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.devicedata.DeviceDataProviderApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.devicedata.di.DeviceDataProviderComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.deviceidentity.DeviceIdentityApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.deviceidentity.di.DeviceIdentityComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.featureflag.di.FeatureFlagComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.locale.di.LocaleComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.merchant.di.MerchantInfoComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.OptionsApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.di.OptionsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummaryApiService
import ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.di.WalletDataComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.WebPaymentApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.di.WebPaymentComponent
import ru.zalvovik.mobile.core.paymentsummary.di.PaymentSummaryComponent as KmpPaymentSummaryComponent

/**
 * The constructor is private, so instances come only from the companion's getOrCreate, which
 * passes the registry the payment id and this class as the lookup key. Each constructor parameter
 * is a component or API facade, not a finished object, so reading their members is deferred until
 * paymentRepository is first needed.
 */
internal class PaymentSummaryComponent private constructor(
    private val paymentId: String,
    private val coreNetworkApi: CoreNetworkApi,
    private val merchantInfoComponent: MerchantInfoComponent,
    private val webPaymentApi: WebPaymentApi,
    private val dradadexApi: DradadexApi,
    private val paymentComponent: PaymentComponent,
    private val pocketsComponent: PocketsComponent,
    private val cardComponent: CardComponent,
    private val kmpPaymentSummaryComponent: KmpPaymentSummaryComponent,
    private val featureFlagComponent: FeatureFlagComponent,
    private val deviceIdentityApi: DeviceIdentityApi,
    private val coreUtilsApi: CoreUtilsApi,
    private val deviceDataProviderApi: DeviceDataProviderApi,
    private val localeComponent: LocaleComponent,
    private val optionsApi: OptionsApi,
    private val walletDataComponent: WalletDataComponent,
    private val kmpWalletComponent: WalletComponent
) {

    /**
     * PaymentRepository of this payment, created on first access.
     */
    val paymentRepository: PaymentRepository by lazy {
        // Reading the private paymentSummaryApiService and initApiService here triggers their own
        // lazy initialisation. This works because every lazy delegate is created during
        // construction, before any of them is evaluated. paymentComponent.paymentRepository is
        // read for both corePaymentRepository and kmpPaymentRepository. Kotlin's default lazy is
        // synchronized, so concurrent first reads build one repository.
        PaymentRepository(
            paymentId = paymentId,
            paymentSummaryApiService = paymentSummaryApiService,
            merchantInfoRepository = merchantInfoComponent.merchantInfoRepository,
            webPaymentApiService = webPaymentApi.webPaymentApiService,
            dradadexWrapper = dradadexApi.dradadexWrapper,
            corePaymentRepository = paymentComponent.paymentRepository,
            pocketsRepository = pocketsComponent.pocketsRepository,
            cardRepository = cardComponent.cardRepository,
            paymentSummaryRepository = kmpPaymentSummaryComponent.paymentSummaryRepository,
            featureFlag = featureFlagComponent.featureFlag,
            deviceIdentityHolder = deviceIdentityApi.deviceIdentityHolder,
            apiKeyDecryptor = coreUtilsApi.apiKeyDecryptor,
            deviceDataProvider = deviceDataProviderApi.deviceDataProvider,
            resourceManager = localeComponent.resourceManager,
            initApiService = initApiService,
            kmpPaymentRepository = paymentComponent.paymentRepository,
            optionsRepository = optionsApi.optionsRepository,
            walletApiService = walletDataComponent.walletApiService,
            kmpWalletRepository = kmpWalletComponent.walletRepository
        )
    }

    /**
     * PaymentSummaryApiService created from the shared Retrofit instance.
     */
    private val paymentSummaryApiService by lazy {
        // Retrofit's create returns a generated implementation of the interface, backed by the
        // Retrofit instance taken from CoreNetworkComponent. Its requests therefore use that
        // instance's base URL, client and converters.
        coreNetworkApi.retrofit.create(PaymentSummaryApiService::class.java)
    }

    /**
     * Built the same way as paymentSummaryApiService, but for InitApiService. Nothing in this
     * class reads it except the paymentRepository initialiser.
     */
    private val initApiService by lazy {
        coreNetworkApi.retrofit.create(InitApiService::class.java)
    }

    /**
     * The companion is the single entry point that callers use to obtain this component.
     */
    internal companion object {

        /**
         * Returns or creates PaymentSummaryComponent instance for a payment.
         */
        fun getOrCreate(paymentId: String): PaymentSummaryComponent {
            // The trailing lambda is the factory given to the registry together with the key made
            // of paymentId and PaymentSummaryComponent::class.java. The registry's handling of
            // that key decides whether an existing component is returned or the lambda runs.
            return PaymentComponentRegistry.getOrCreate(paymentId, PaymentSummaryComponent::class.java) {
                // Every getOrCreate call below runs while this factory runs, so all collaborators
                // are resolved before construction. Those that take paymentId get the same id as
                // this component. The rest are called without arguments and are not tied to any
                // payment. Named arguments make the order of this list independent of the
                // constructor's parameter order.
                PaymentSummaryComponent(
                    featureFlagComponent = FeatureFlagComponent.getOrCreate(paymentId = paymentId),
                    paymentId = paymentId,
                    coreNetworkApi = CoreNetworkComponent.getOrCreate(),
                    merchantInfoComponent = MerchantInfoComponent.getOrCreate(),
                    dradadexApi = DradadexComponent.getOrCreate(),
                    webPaymentApi = WebPaymentComponent.getOrCreate(),
                    paymentComponent = PaymentComponent.getOrCreate(paymentId = paymentId),
                    pocketsComponent = PocketsComponent.getOrCreate(paymentId = paymentId),
                    cardComponent = CardComponent.getOrCreate(paymentId = paymentId),
                    kmpPaymentSummaryComponent = KmpPaymentSummaryComponent.getOrCreate(paymentId = paymentId),
                    coreUtilsApi = CoreUtilsComponent.getOrCreate(),
                    localeComponent = LocaleComponent.getOrCreate(),
                    deviceDataProviderApi = DeviceDataProviderComponent.getOrCreate(),
                    deviceIdentityApi = DeviceIdentityComponent.getOrCreate(),
                    optionsApi = OptionsComponent.getOrCreate(paymentId = paymentId),
                    walletDataComponent = WalletDataComponent.getOrCreate(),
                    kmpWalletComponent = WalletComponent.getOrCreate(paymentId = paymentId),
                )
            }
        }
    }
}

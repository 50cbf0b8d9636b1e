/*
 * Sends the calls for one payment id to one of two backends: the legacy API services or the core
 * repositories, with the choice made on every call by FeatureFlag. getSummary caches the loaded
 * summary in a shared field. Later calls read that field to pick a path, so their routing can
 * change after the first summary load. initSdk and initWeb check only the global flag, and each
 * stores the device identity it receives in DeviceIdentityHolder. initSdk also sets the locale in
 * ResourceManager.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data

import android.net.Uri

import java.math.BigDecimal

import ru.zalvovik.mobile.core.card.domain.CardRepository
import ru.zalvovik.mobile.core.payment.domain.InitWebRequest as KmpInitWebRequest
import ru.zalvovik.mobile.core.payment.domain.PaymentRepository as CorePaymentRepository
import ru.zalvovik.mobile.core.paymentsummary.domain.PaymentSummaryRepository as KmpPaymentSummaryRepository
import ru.zalvovik.mobile.core.pocket.domain.Amount as CoreAmount
import ru.zalvovik.mobile.core.pocket.domain.PocketsRepository
import ru.zalvovik.mobile.core.pocket.domain.StartPocketRequest as CoreStartPocketRequest
import ru.zalvovik.mobile.core.wallet.domain.WalletRepository as KmpWalletRepository
import ru.zalvovik.mobile.paymentsdk.internal.InternalPaymentProviderSdk
import ru.zalvovik.mobile.paymentsdk.internal.data.api.apiservices.InitApiService
import ru.zalvovik.mobile.paymentsdk.internal.feature.announcement.data.AnnouncementsResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.api.domain.DradadexWrapper
import ru.zalvovik.mobile.paymentsdk.internal.feature.devicedata.domain.DeviceDataProvider
import ru.zalvovik.mobile.paymentsdk.internal.feature.deviceidentity.domain.DeviceIdentityHolder
import ru.zalvovik.mobile.paymentsdk.internal.feature.featureflag.domain.FeatureFlag
import ru.zalvovik.mobile.paymentsdk.internal.feature.locale.domain.ResourceManager
import ru.zalvovik.mobile.paymentsdk.internal.feature.merchant.data.MerchantInfoRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.domain.OptionsRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.aida.data.AidaTokenHolder
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.data.DeviceIdentityResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.data.InitRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.data.InitWebRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.domain.ApiKeyDecryptor
import ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.data.WalletApiService
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.data.OneClickAction
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.data.StartDigitalCardPaymentRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.data.StartPocketRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.data.StartWalletRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.data.WebPaymentApiService

internal class PaymentRepository(
    private val paymentId: String,
    private val paymentSummaryApiService: PaymentSummaryApiService,
    private val webPaymentApiService: WebPaymentApiService,
    private val dradadexWrapper: DradadexWrapper,
    private val merchantInfoRepository: MerchantInfoRepository,
    private val corePaymentRepository: CorePaymentRepository,
    private val pocketsRepository: PocketsRepository,
    private val cardRepository: CardRepository,
    private val paymentSummaryRepository: KmpPaymentSummaryRepository,
    private val featureFlag: FeatureFlag,
    private val deviceIdentityHolder: DeviceIdentityHolder,
    private val kmpPaymentRepository: CorePaymentRepository,
    private val deviceDataProvider: DeviceDataProvider,
    private val apiKeyDecryptor: ApiKeyDecryptor,
    private val initApiService: InitApiService,
    private val resourceManager: ResourceManager,
    private val optionsRepository: OptionsRepository,
    private val walletApiService: WalletApiService,
    private val kmpWalletRepository: KmpWalletRepository,
) {
    @Volatile
    private var paymentSummary: PaymentSummary? = null

    /**
     * Returns the cached summary unless forceNetwork is set. The first call with an empty cache
     * fetches from the network, stores the result and pushes the merchant data. A second call with
     * the default forceNetwork then returns the stored object and ignores authToken. Only a fetch
     * updates the merchant info.
     */
    suspend fun getSummary(
        authToken: String? = null,
        forceNetwork: Boolean = false,
    ): PaymentSummary =
        paymentSummary.takeIf { !forceNetwork }
            ?: getSummaryFromNetwork(authToken).apply {
                // The cache is written before the merchant calls, so the summary stays cached even
                // if either of those calls throws.
                paymentSummary = this
                merchantInfoRepository.setMerchantId(merchantId)
                // The merchant type is passed as its serialName string, not as the type value
                // itself.
                merchantInfoRepository.setMerchantType(merchantType.serialName)
            }

    private suspend fun getSummaryFromNetwork(authToken: String?): PaymentSummary {
        // Only the global flag is checked here, because a per-summary flag needs a summary that
        // does not exist yet.
        return if (featureFlag.isKmpEnabledForAllPayments()) {
            PaymentSummary.fromKmp(paymentSummaryRepository.getPaymentSummary(authToken))
        } else {
            // The legacy endpoint wraps the summary, so the value is unwrapped from responseData.
            paymentSummaryApiService.getSummary(paymentId, authToken).responseData
        }
    }

    /**
     * Builds one InitRequest from the decrypted API key and device data, then sends it on the path
     * chosen by the global flag. Both paths set the locale before they store the device identity.
     */
    suspend fun initSdk() {
        // The key is read from the SDK singleton at call time and is sent only in decrypted form.
        val merchantApiKey = InternalPaymentProviderSdk.apiKey
        val decodedMerchantApiKey = apiKeyDecryptor.decrypt(merchantApiKey)
        val osVersion = deviceDataProvider.osVersion
        val osType = deviceDataProvider.osName
        val deviceId = deviceDataProvider.androidId
        val deviceName = deviceDataProvider.deviceModel
        val isRooted = deviceDataProvider.rooted
        // Despite their names, these locals hold the provider's width, height, time zone and
        // fingerprint, and they fill the InitRequest fields of those names.
        val attachedDevicesCount = deviceDataProvider.width
        val paramA = deviceDataProvider.height
        val paramB = deviceDataProvider.timeZone
        val paramC = deviceDataProvider.getFingerprint()

        // The request is built the same way for both paths; the core path converts it with toKmp.
        val initRequest = InitRequest(
            sdkVersion = "0.126.0",
            paymentId = paymentId,
            initializationKey = decodedMerchantApiKey,
            osVersion = osVersion,
            osName = osType,
            idForVendor = deviceId,
            deviceModel = deviceName,
            isRootModeEnabled = isRooted,
            width = attachedDevicesCount,
            height = paramA,
            timeZone = paramB,
            fingerprint = paramC,
        )

        if (!featureFlag.isKmpEnabledForAllPayments()) {
            val response = initApiService.initializeClient(initRequest)
            // The locale header is required. If it is missing, this throws before the device
            // identity is touched, so the holder keeps its previous value.
            val locale = response.headers()["X-CUP-Locale"]
                ?: throw IllegalArgumentException("Didn't receive locale from headers")
            resourceManager.setLocale(locale)

            // The !! operator throws NullPointerException when the body or its responseData is
            // null; by then the locale has already been set.
            val initResponse: DeviceIdentityResponse =
                response.body()?.responseData!!
            deviceIdentityHolder.deviceIdentity = initResponse.deviceIdentity
        } else {
            val initResponse = kmpPaymentRepository.initializeSdk(initRequest.toKmp())
            // On the core path the locale comes from the response object, not from a header.
            resourceManager.setLocale(initResponse.locale)
            // The core response goes through DeviceIdentityResponse.fromKmp, so both paths store
            // the same kind of value.
            deviceIdentityHolder.deviceIdentity = DeviceIdentityResponse.fromKmp(initResponse).deviceIdentity
        }
    }

    suspend fun initWeb() {
        // paymentId is used both as the HPP payment id and as the request id.
        val hppPaymentId: String = paymentId
        val requestId: String = paymentId
        val outerApiKey: String = InternalPaymentProviderSdk.apiKey
        val callerPlatform: String = "Android"
        val versionSdk: String = "0.126.0"

        // The two paths send different data. The core request adds the fingerprint, platform and
        // frontend version, while the legacy request carries only the ids and the decrypted key.
        val internalResponse: DeviceIdentityResponse? = if (featureFlag.isKmpEnabledForAllPayments()) {
            DeviceIdentityResponse.fromKmp(
                kmpPaymentRepository.initializeWeb(
                    KmpInitWebRequest(
                        paymentId = hppPaymentId,
                        fingerprint = deviceDataProvider.getFingerprint(),
                        initializationKey = apiKeyDecryptor.decrypt(outerApiKey),
                        sdkAppOs = callerPlatform,
                        frontendVersion = versionSdk,
                    )
                )
            )
        } else {
            initApiService.initializeWeb(
                InitWebRequest(
                    requestId = requestId,
                    hppPaymentId = hppPaymentId,
                    outerApiKey = apiKeyDecryptor.decrypt(outerApiKey),
                ),
            ).responseData
        }

        // When internalResponse is null, this sets the holder to null and overwrites any identity
        // stored by initSdk.
        deviceIdentityHolder.deviceIdentity = internalResponse?.deviceIdentity
    }

    suspend fun cancelPayment() {
        // With no cached summary, isKmp is false, so only the global flag decides. For example, if
        // the summary is not loaded and the global flag is off, the cancel goes to the legacy
        // endpoint by paymentId.
        val isKmp = paymentSummary?.let(featureFlag::isKmpEnabled) ?: false
        if (featureFlag.isKmpEnabledForAllPayments() || isKmp) {
            // Unlike the legacy call, the core cancel takes no payment id argument.
            corePaymentRepository.cancel()
        } else {
            webPaymentApiService.cancelPayment(paymentId)
        }
    }

    fun generateReturnDeeplink(): String {
        return Uri.Builder().scheme(InternalPaymentProviderSdk.paymentScreenScheme)
            .authority("process-payment")
            .appendQueryParameter("paymentId", paymentId).build()
            .toString()
    }

    suspend fun getAnnouncements(): AnnouncementsResponse {
        val summary = paymentSummary
        // Unlike cancelPayment, this ignores the global flag and uses the core path only when a
        // summary is cached and flagged.
        return if (summary != null && featureFlag.isKmpEnabled(summary)) {
            AnnouncementsResponse.fromKmp(kmpPaymentRepository.getAnnouncements())
        } else {
            // Without a cached summary, or with a null channel, an empty channel is sent.
            val channel = summary?.channel.orEmpty()
            initApiService.announcements(paymentId, channel).responseData
        }
    }

    suspend fun startDigitalCardPayment(smsCode: String) {
        val paymentSummary = paymentSummary
        // Like getAnnouncements, this depends only on the per-summary flag. The Dradadex
        // session id is sent only on the legacy path.
        if (paymentSummary != null && featureFlag.isKmpEnabled(paymentSummary)) {
            cardRepository.startDigitalCard(smsCode)
        } else {
            // The legacy request is keyed by paymentId, and the session id is fetched fresh for
            // each call.
            webPaymentApiService.startDigitalCardPayment(
                paymentId,
                StartDigitalCardPaymentRequest(
                    smsCode = smsCode,
                    dradadexTid = dradadexWrapper.getSessionId(),
                ),
            )
        }
    }

    /**
     * Routes the same way as cancelPayment and forwards every optional argument unchanged into the
     * request type of the chosen path.
     */
    suspend fun startPocket(
        channel: String?,
        smsCode: String? = null,
        rememberPocket: Boolean? = null,
        recipientBankId: String? = null,
        pocketCode: String? = null,
        appInstalled: String? = null,
        sberPocketId: String? = null,
        pocketName: String? = null,
        isLongTermPaymentApproved: Boolean? = null,
        appDeepLink: String? = null,
        senderMessage: String? = null,
        amount: BigDecimal? = null,
        senderBankId: String? = null,
        accessToken: String? = null,
    ) {
        // The field is copied to a local so that the null check, the smart cast and the flag check
        // all see one snapshot of the volatile value.
        val paymentSummary = paymentSummary
        val isKmpEnabled = paymentSummary != null && featureFlag.isKmpEnabled(paymentSummary)

        if (featureFlag.isKmpEnabledForAllPayments() || isKmpEnabled) {
            pocketsRepository.startPocket(
                CoreStartPocketRequest(
                    channel = channel,
                    smsCode = smsCode,
                    rememberPocket = rememberPocket,
                    senderBankId = senderBankId,
                    recipientBankId = recipientBankId,
                    pocketCode = pocketCode,
                    appInstalled = appInstalled,
                    sberPocketId = sberPocketId,
                    pocketName = pocketName,
                    isLongTermPaymentApproved = isLongTermPaymentApproved,
                    appDeepLink = appDeepLink,
                    senderMessage = senderMessage,
                    amount = amount?.let {
                        // The core Amount takes a Double, so the BigDecimal is converted here. The
                        // legacy AmountDto keeps the BigDecimal. Options are read for the currency
                        // only when an amount is given.
                        CoreAmount(
                            amount = it.toDouble(),
                            currency = optionsRepository.getOptions().currency,
                        )
                    },
                    accessToken = accessToken,
                ),
            )
        } else {
            // On the legacy path accessToken is a separate argument rather than a body field, and
            // the body also carries the session id.
            webPaymentApiService.startPocketPayment(
                paymentId = paymentId,
                body = StartPocketRequest(
                    channel = channel,
                    smsCode = smsCode,
                    rememberPocket = rememberPocket,
                    dradadexTid = dradadexWrapper.getSessionId(),
                    senderBankId = senderBankId,
                    recipientBankId = recipientBankId,
                    pocketCode = pocketCode,
                    appInstalled = appInstalled,
                    sberPocketId = sberPocketId,
                    pocketName = pocketName,
                    isLongTermPaymentApproved = isLongTermPaymentApproved,
                    appDeepLink = appDeepLink,
                    senderMessage = senderMessage,
                    amount = amount?.let { value ->
                        AmountDto(
                            amount = value,
                            currency = optionsRepository.getOptions().currency,
                        )
                    },
                ),
                accessToken = accessToken,
            )
        }
    }

    suspend fun startWalletPayment(
        pocketCode: String?,
        oneClickAction: OneClickAction?,
        authToken: String?,
    ) {
        // A null pocketCode throws IllegalArgumentException with the message pocket has no code
        // before any network call, and the non-null value shadows the parameter.
        val pocketCode = requireNotNull(pocketCode) { "pocket has no code" }
        val paymentSummary = paymentSummary
        // As in getAnnouncements, only the per-summary flag is checked, so the wallet goes to the
        // legacy endpoint until a summary is cached.
        if (paymentSummary != null && featureFlag.isKmpEnabled(paymentSummary)) {
            // A null oneClickAction stays null; otherwise it is converted with toKmp.
            kmpWalletRepository.startWallet(
                pocketCode = pocketCode,
                oneClickAction = oneClickAction?.toKmp(),
                authToken = authToken,
            )
        } else {
            // The legacy call sends the pocket code as walletCode and passes two tokens: the
            // caller's authToken as merchantToken and the stored access token as userToken. An
            // empty stored token is passed as null.
            walletApiService.startWalletPayment(
                paymentId = paymentId,
                startWalletRequest = StartWalletRequest(
                    walletCode = pocketCode,
                    dradadexTid = dradadexWrapper.getSessionId(),
                    oneClickAction = oneClickAction,
                ),
                merchantToken = authToken,
                userToken = AidaTokenHolder.accessToken.ifEmpty { null },
            )
        }
    }
}

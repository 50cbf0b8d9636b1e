package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.data.http.data

import ru.zalvovik.mobile.core.action.domain.ActionType
import ru.zalvovik.mobile.core.action.domain.PaymentAction as KmpPaymentAction
import ru.zalvovik.mobile.core.action.domain.PaymentActionRepository as KmpPaymentActionRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.emailconfirmation.tokenstorage.data.EmailConfirmationTokenStorage
import ru.zalvovik.mobile.paymentsdk.internal.feature.featureflag.domain.FeatureFlag
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.data.FailType
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.domain.PaymentAction
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.aida.data.AidaTokenHolder

internal class PaymentActionRepository(
    private val paymentId: String,
    private val paymentActionsApiService: PaymentActionsApiService,
    private val emailConfirmationTokenStorage: EmailConfirmationTokenStorage,
    private val kmpPaymentActionRepository: KmpPaymentActionRepository,
    private val featureFlag: FeatureFlag,
) {

    /**
     * Volatile so that a token written on one thread is visible to whichever thread the coroutine
     * later reads it on; nothing here synchronises a write that happens during a request.
     */
    @Volatile
    internal var authToken: String? = null

    /**
     * Reads the flag on every call, so toggling it switches the source for the next call without
     * rebuilding the repository; both branches pass the same authToken.
     */
    suspend fun getAction(): PaymentAction {
        if (featureFlag.isKmpEnabledForAllPayments()) {
            val kmpAction = kmpPaymentActionRepository.getAction(authToken)
            return kmpAction.toDomain()
        } else {
            val response = paymentActionsApiService.actionPayment(
                paymentId = paymentId,
                authToken = authToken,
                grantToken = AidaTokenHolder.grantToken.ifEmpty { null },
                emailChangeGrantToken = emailConfirmationTokenStorage.emailChangeGrantToken,
            )
            return response.responseData.toDomain()
        }
    }
}

/**
 * Maps each ActionType to its PaymentAction case, reading typed fields and named entries from the
 * params map. Missing titles and messages become empty strings. For example, WAIT with null title
 * and params {"delay": 5000L} yields Wait(title "", message "", delay 5000).
 */
internal fun KmpPaymentAction.toDomain(): PaymentAction = when (actionType) {
    ActionType.SUCCESS -> PaymentAction.Success(
        title = title ?: "",
        message = message ?: "",
        url = url,
        autoRefillState = getParam<String>("autoRefillState")?.let {
            Pocket.AutoRefillState.fromValue(it)
        },
    )
    ActionType.FAIL -> PaymentAction.Fail(
        title = title ?: "",
        message = message ?: "",
        isRepeatableForPaymentId = isRepeatableForPaymentId ?: false,
        failType = FailType.fromKmp(failType),
        url = url,
        identificationUrl = getParam<String>("identificationUrl"),
    )
    ActionType.WAIT -> PaymentAction.Wait(
        title = title ?: "",
        message = message ?: "",
        delay = getParam<Long>("delay"),
    )
    ActionType.WAIT_FOR_PROVIDER -> PaymentAction.WaitForProvider(
        title = title ?: "",
        message = message ?: "",
    )
    ActionType.REDIRECT_POST -> PaymentAction.RedirectPost(
        title = title ?: "",
        message = message ?: "",
        url = url.orEmpty(),
        params = getParams().filterValues { it is List<*> } as Map<String, List<String>>,
    )
    ActionType.REDIRECT_GET -> {
        // The invoice id arrives as a list, and only its first element is used; an empty or
        // missing list gives null.
        val invoiceIds = getParam<List<String>>("sberPayAppInvoiceId")
        PaymentAction.RedirectGet(
            title = title ?: "",
            message = message ?: "",
            url = url.orEmpty(),
            sberPayAppInvoiceId = invoiceIds?.firstOrNull(),
            params = getParams().filterValues { it is List<*> } as Map<String, List<String>>,
        )
    }
    ActionType.HTML -> PaymentAction.Html(
        innerHtml = innerHtml.orEmpty(),
        baseUrl = baseUrl,
    )
    ActionType.SBP -> PaymentAction.Sbp(
        title = title ?: "",
        message = message ?: "",
        universalLink = getParam<List<String>>("universalLink")?.firstOrNull(),
        qrcId = getParam<List<String>>("qrcId")?.firstOrNull(),
    )
    ActionType.FORM -> PaymentAction.Form(
        autoStart = getParam<Boolean>("autoStart") ?: false,
    )
    ActionType.REGISTER -> PaymentAction.Register
    ActionType.AUTHORIZATION -> PaymentAction.Authorization(
        redirectUri = getParam<String>("redirectUri"),
    )
    ActionType.WAIT_FOR_MERCHANT_CONFIRMATION -> PaymentAction.WaitForMerchantConfirmation(
        title = title ?: "",
        message = message ?: "",
    )
    ActionType.WAIT_FOR_CLIENT_CONFIRMATION -> PaymentAction.WaitForClientConfirmation(
        title = title ?: "",
        message = message ?: "",
    )
    ActionType.WAIT_FOR_CLIENT_AUTO_REFILL_ENABLING_CONFIRMATION ->
        PaymentAction.WaitForClientAutoRefillEnablingConfirmation(
            title = title ?: "",
            message = message ?: "",
        )
    // SBP_INIT, OTP and WITHDRAWAL_CONFIRMATION require operationId; a null one throws
    // NullPointerException out of getAction instead of yielding NotParsable. The recipient name is
    // read from the "recipientPam" key, taking its first list element.
    ActionType.SBP_INIT -> PaymentAction.SbpInit(
        operationId = operationId!!,
        message = message ?: "",
        recipientName = getParam<List<String>>("recipientPam")?.firstOrNull(),
    )
    ActionType.QR_CODE -> PaymentAction.QrCode(
        title = title ?: "",
        message = message ?: "",
        universalLink = getParam<List<String>>("universalLink")?.firstOrNull(),
    )
    ActionType.DIGITAL_CARD_3DS -> PaymentAction.DigitalCard3ds(
        phone = getParam<String>("phone") ?: "",
    )
    // Here "phone" is read as a plain String and defaults to "", while pocketName and pocketCode
    // stay nullable.
    ActionType.OTP -> PaymentAction.Otp(
        operationId = operationId!!,
        phone = getParam<String>("phone") ?: "",
        pocketName = getParam<String>("pocketName"),
        pocketCode = getParam<String>("pocketCode"),
    )
    ActionType.WITHDRAWAL_CONFIRMATION -> PaymentAction.WithdrawalConfirmation(
        operationId = operationId!!,
        recipientPam = getParam<String>("recipientPam") ?: "",
        recipientBankId = getParam<String>("recipientBankId") ?: "",
        senderMessage = getParam<String>("senderMessage") ?: "",
        pocketName = getParam<String>("pocketName") ?: "",
        pocketCode = getParam<String>("pocketCode"),
    )
    ActionType.SENDER_MESSAGE_OTP -> PaymentAction.SenderMessageOtp(
        title = title ?: "",
        message = message ?: "",
        recipientBankId = getParam<String>("recipientBankId"),
        pocketName = getParam<String>("pocketName"),
        pocketCode = getParam<String>("pocketCode"),
        recipientPam = getParam<String>("recipientPam"),
    )
    // A missing "state" is passed to findByValue as an empty string, so what state results then
    // depends on that lookup.
    ActionType.WAIT_FOR_EMAIL_CONFIRMATION -> PaymentAction.WaitForEmailConfirmation(
        state = PaymentAction.WaitForEmailConfirmation.State.findByValue(
            getParam<String>("state") ?: ""
        ),
        email = getParam<String>("email"),
    )
    ActionType.WAIT_FOR_EMAIL_CHANGING -> PaymentAction.WaitForEmailChanging(
        state = PaymentAction.WaitForEmailChanging.State.findByValue(
            getParam<String>("state") ?: ""
        ),
        email = getParam<String>("email"),
    )
    ActionType.EMAIL_CONFIRMED -> PaymentAction.EmailConfirmed
    // UNKNOWN keeps the server's title and message, while any ActionType value without a branch
    // here maps to NotParsable.
    ActionType.UNKNOWN -> PaymentAction.Unknown(
        title = title ?: "",
        message = message ?: "",
    )
    else -> PaymentAction.NotParsable
}

/*
 * Builds the phone-input view model for one payment by combining caller-supplied payment data with
 * dependencies taken from shared core UI, logger, withdrawal, SMS-code, utilities and options
 * components. Callers go through create, which resolves those components, and then read
 * phoneInputViewModel; the private constructor leaves create as the only way to get an instance.
 * The same paymentId is given to the view model and to the withdrawal and options components, so
 * all three work on one payment.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.phoneinput.di

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiApi
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.util.CoreUtilsApi
import ru.zalvovik.mobile.paymentsdk.internal.core.util.di.CoreUtilsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.announcement.data.AnnouncementsResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.di.LoggerComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.phoneinput.presentation.PhoneInputViewModel
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.withdraw.di.MobileWithdrawalDataComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.withdraw.domain.PurchaseChannel
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.OptionsApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.di.OptionsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.di.SmsCodeDataComponent

/**
 * Keeps the resolved component APIs rather than the individual services; the router, repositories,
 * validator and error handler are only pulled out of them when the view model is built.
 */
internal class PhoneInputComponent private constructor(
    private val paymentId: String,
    private val selectedPurchaseChannel: PurchaseChannel,
    private val paymentSummary: PaymentSummary,
    private val announcements: AnnouncementsResponse?,
    private val coreUiApi: CoreUiApi,
    private val loggerApi: LoggerApi,
    private val mobileWithdrawalDataComponent: MobileWithdrawalDataComponent,
    private val coreUtilsApi: CoreUtilsApi,
    private val smsCodeDataComponent: SmsCodeDataComponent,
    private val optionsApi: OptionsApi,
) {

    /**
     * A getter with no backing field, so each read constructs a fresh PhoneInputViewModel; a
     * caller that needs one instance across reads must keep the result itself. Both the phone
     * validator and the error handler come from coreUtilsApi.
     */
    val phoneInputViewModel: PhoneInputViewModel 
        get() = PhoneInputViewModel(
        paymentId = paymentId,
        selectedPurchaseChannel = selectedPurchaseChannel,
        paymentSummary = paymentSummary,
        announcements = announcements,
        appRouter = coreUiApi.appRouter,
        loggerFactory = loggerApi.loggerFactory,
        mobileWithdrawalRepository = mobileWithdrawalDataComponent.mobileWithdrawalRepository,
        errorHandler = coreUtilsApi.errorHandler,
        smsCodeServiceApi = smsCodeDataComponent.smsCodeServiceApi,
        phoneValidator = coreUtilsApi.phoneValidator,
        optionsRepository = optionsApi.optionsRepository,
    )

    companion object {
        // Resolves all six dependency components through getOrCreate on every call; only the
        // withdrawal and options components receive paymentId, and the rest are requested without
        // arguments. Announcements may be null and is passed on unchanged.
        fun create(
            paymentId: String,
            selectedPurchaseChannel: PurchaseChannel,
            paymentSummary: PaymentSummary,
            announcements: AnnouncementsResponse?
        ) = PhoneInputComponent(
            paymentId = paymentId,
            selectedPurchaseChannel = selectedPurchaseChannel,
            paymentSummary = paymentSummary,
            announcements = announcements,
            coreUiApi = CoreUiComponent.getOrCreate(),
            loggerApi = LoggerComponent.getOrCreate(),
            mobileWithdrawalDataComponent = MobileWithdrawalDataComponent.getOrCreate(paymentId),
            smsCodeDataComponent = SmsCodeDataComponent.getOrCreate(),
            coreUtilsApi = CoreUtilsComponent.getOrCreate(),
            optionsApi = OptionsComponent.getOrCreate(paymentId),
        )

    }

}

/*
 * Wires the dependencies of the edit-message screen for a bookmaker withdrawal C2C payment. create
 * collects shared components through their getOrCreate factories and keeps them alongside the
 * per-screen arguments. Two of those factories are keyed by paymentId. Each read of the view-model
 * property builds a view model from the arguments plus the context's resources, SMS code service,
 * router, error handler, options repository and logger factory. The image loader property passes
 * through the image loader component's instance.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.bookmakerwithdrawalc2c.editmessage.di

import ru.zalvovik.mobile.paymentsdk.internal.core.imageloader.ImageLoaderApi
import ru.zalvovik.mobile.paymentsdk.internal.core.imageloader.di.ImageLoaderComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.imageloader.domain.ImageLoader
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiApi
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.util.CoreUtilsApi
import ru.zalvovik.mobile.paymentsdk.internal.core.util.di.CoreUtilsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.di.LoggerComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.OptionsApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.di.OptionsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.domain.PaymentAction
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.banksrepository.domain.SbpBank
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.bookmakerwithdrawalc2c.editmessage.presentation.EditMessageBookmakerWithdrawalC2cViewModel
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.di.SmsCodeDataComponent

/**
 * The constructor is private, so instances come only from create, which fills in every shared
 * component itself.
 */
internal class EditMessageBookmakerWithdrawalC2cComponent private constructor(
    private val paymentId: String,
    private val action: PaymentAction.SenderMessageOtp,
    private val selectedBank: SbpBank,
    private val paymentSummary: PaymentSummary,
    private val coreUtilsComponent: CoreUtilsApi,
    private val coreUiComponent: CoreUiApi,
    private val loggerApi: LoggerApi,
    private val imageLoaderApi: ImageLoaderApi,
    private val smsCodeDataComponent: SmsCodeDataComponent,
    private val optionsApi: OptionsApi,
) {

    /**
     * A getter with no backing field: every access constructs a new view model, so two reads yield
     * two distinct objects rather than a cached one.
     */
    val editMessageBookmakerWithdrawalC2cViewModel: EditMessageBookmakerWithdrawalC2cViewModel
        get() = EditMessageBookmakerWithdrawalC2cViewModel(
            paymentId = paymentId,
            action = action,
            selectedBank = selectedBank,
            resources = coreUtilsComponent.context.resources,
            paymentSummary = paymentSummary,
            smsCodeServiceApi = smsCodeDataComponent.smsCodeServiceApi,
            appRouter = coreUiComponent.appRouter,
            errorHandler = coreUtilsComponent.errorHandler,
            optionsRepository = optionsApi.optionsRepository,
            loggerFactory = loggerApi.loggerFactory,
        )

    /**
     * Also evaluated on each read, returning whatever imageLoaderApi currently exposes instead of
     * a value captured at construction.
     */
    val imageLoader: ImageLoader
        get() = imageLoaderApi.imageLoader

    internal companion object {
        /**
         * The caller supplies only the four screen-specific values; the six dependency components
         * are resolved here.
         */
        fun create(
            paymentId: String,
            action: PaymentAction.SenderMessageOtp,
            selectedBank: SbpBank,
            paymentSummary: PaymentSummary,
        ): EditMessageBookmakerWithdrawalC2cComponent {
            // ImageLoaderComponent and OptionsComponent are requested with paymentId, while the
            // other four components are requested with no key.
            return EditMessageBookmakerWithdrawalC2cComponent(
                paymentId = paymentId,
                action = action,
                selectedBank = selectedBank,
                paymentSummary = paymentSummary,
                coreUtilsComponent = CoreUtilsComponent.getOrCreate(),
                coreUiComponent = CoreUiComponent.getOrCreate(),
                imageLoaderApi = ImageLoaderComponent.getOrCreate(paymentId),
                loggerApi = LoggerComponent.getOrCreate(),
                smsCodeDataComponent = SmsCodeDataComponent.getOrCreate(),
                optionsApi = OptionsComponent.getOrCreate(paymentId),
            )
        }
    }
}

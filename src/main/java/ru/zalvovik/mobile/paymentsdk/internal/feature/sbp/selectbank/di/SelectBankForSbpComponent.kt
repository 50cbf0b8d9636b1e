/*
 * Assembles the bank-selection screen for one SBP payment. The companion's create gathers shared
 * components and passes them, with the caller's params and summary, to the private constructor. On
 * first use, the component picks one SbpSelectBankCase implementation based on the
 * SbpSelectBankCaseParams variant. It then injects that case into each SelectBankForSbpViewModel
 * it hands out. The case and the adapter factory are created at most once per component instance,
 * and every view model built from the same instance shares them.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.di

import ru.zalvovik.mobile.paymentsdk.internal.core.imageloader.ImageLoaderApi
import ru.zalvovik.mobile.paymentsdk.internal.core.imageloader.di.ImageLoaderComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiApi
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.util.CoreUtilsApi
import ru.zalvovik.mobile.paymentsdk.internal.core.util.di.CoreUtilsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.announcement.data.AnnouncementsResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.di.LoggerComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.OptionsApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.di.OptionsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.di.PaymentActionsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.di.PaymentSummaryComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.banksrepository.di.SbpBanksRepositoryComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.bookmakerwithdrawalc2c.selectbank.presentation.SbpBookmakerWithdrawalC2cSelectBankCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.pam.di.PamComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.pullin.domain.SbpPullInSelectBankCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.refill.presentation.SbpRefillSelectBankAnalytics
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.refill.presentation.SbpRefillSelectBankCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.domain.SbpB2cWithdrawSelectBankCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.domain.SbpSelectBankCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.domain.SbpSelectBankCaseParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.domain.SbpTransferOldSelectBankCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.domain.SbpWalletWithdrawalC2cSelectBankCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.domain.SbpWhiteLabelWithdrawalC2cSelectBankCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.presentation.SbpBankAdapterFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.presentation.SelectBankForSbpViewModel
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.whitelabelrefill.presentation.SbpWhiteLabelRefillSelectBankCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.di.SmsCodeDataComponent

/**
 * The constructor is private, so instances come only from create. Most fields are read by just one
 * or two case branches: paymentId and smsCodeDataComponent only by WithdrawB2c, pamComponent only
 * by BookmakerWithdrawalC2c, and hasBindings only through the refill analytics.
 */
internal class SelectBankForSbpComponent private constructor(
    private val paymentId: String,
    private val sbpSelectBankCaseParams: SbpSelectBankCaseParams,
    private val announcementsResponse: AnnouncementsResponse?,
    private val paymentSummary: PaymentSummary,
    private val coreUiApi: CoreUiApi,
    private val loggerApi: LoggerApi,
    private val coreUtilsApi: CoreUtilsApi,
    private val imageLoaderApi: ImageLoaderApi,
    private val sbpBanksRepositoryComponent: SbpBanksRepositoryComponent,
    private val smsCodeDataComponent: SmsCodeDataComponent,
    private val paymentActionsComponent: PaymentActionsComponent,
    private val paymentSummaryComponent: PaymentSummaryComponent,
    private val pamComponent: PamComponent,
    private val optionsApi: OptionsApi,
    private val hasBindings: Boolean?,
) {

    /**
     * The when is used as a value and has no else branch, so the compiler forces every subtype of
     * SbpSelectBankCaseParams to be covered. Adding a new subtype breaks the build until a branch
     * is added here. Inside each branch, the smart cast gives typed access to that variant's
     * fields, such as pocket or recipientPhoneNumber.
     */
    private val sbpSelectBankCase: SbpSelectBankCase by lazy {
        when (sbpSelectBankCaseParams) {
            is SbpSelectBankCaseParams.WithdrawB2c -> {
                // B2C withdrawal is the only case that receives paymentId and the SMS code service
                // API, alongside the selected pocket and the summary.
                SbpB2cWithdrawSelectBankCase(
                    paymentId = paymentId,
                    selectedPocket = sbpSelectBankCaseParams.pocket,
                    paymentSummary = paymentSummary,
                    smsCodeServiceApi = smsCodeDataComponent.smsCodeServiceApi,
                    appRouter = coreUiApi.appRouter,
                    sbpBanksRepository = sbpBanksRepositoryComponent.sbpBanksRepository,
                    loggerFactory = loggerApi.loggerFactory,
                )
            }
            is SbpSelectBankCaseParams.TransferC2c -> {
                // A TransferC2c request can produce two different implementations, chosen by its
                // own useLegacyTransferC2c flag. For example, a flag of true yields
                // SbpTransferOldSelectBankCase, and false yields
                // SbpWalletWithdrawalC2cSelectBankCase.
                if (sbpSelectBankCaseParams.useLegacyTransferC2c) {
                    // The legacy path is the only TransferC2c branch that uses recipientMessage,
                    // the payment repository and the payment actions observable.
                    SbpTransferOldSelectBankCase(
                        paymentSummary = paymentSummary,
                        recipientPhoneNumber = sbpSelectBankCaseParams.recipientPhoneNumber,
                        recipientMessage = sbpSelectBankCaseParams.recipientMessage,
                        paymentRepository = paymentSummaryComponent.paymentRepository,
                        paymentActionsObservable = paymentActionsComponent.actionsObservable,
                        sbpBanksRepository = sbpBanksRepositoryComponent.sbpBanksRepository,
                        appRouter = coreUiApi.appRouter,
                        loggerFactory = loggerApi.loggerFactory,
                    )
                } else {
                    // These arguments are passed by position, so their order must follow the
                    // constructor's parameter order. Only the phone number is taken from the
                    // params; recipientMessage is not passed on.
                    SbpWalletWithdrawalC2cSelectBankCase(
                        sbpSelectBankCaseParams.recipientPhoneNumber,
                        sbpBanksRepositoryComponent.sbpBanksRepository,
                        coreUiApi.appRouter,
                        loggerApi.loggerFactory,
                    )
                }
            }
            is SbpSelectBankCaseParams.BookmakerWithdrawalC2c -> {
                // This is the only branch that uses the PAM repository. It also gets the Android
                // context and the shared error handler directly, which the other cases do not.
                SbpBookmakerWithdrawalC2cSelectBankCase(
                    selectedPocket = sbpSelectBankCaseParams.pocket,
                    appRouter = coreUiApi.appRouter,
                    sbpBanksRepository = sbpBanksRepositoryComponent.sbpBanksRepository,
                    paymentSummary = paymentSummary,
                    context = coreUtilsApi.context,
                    pamRepository = pamComponent.pamRepository,
                    errorHandler = coreUtilsApi.errorHandler,
                    loggerFactory = loggerApi.loggerFactory,
                )
            }
            is SbpSelectBankCaseParams.SbpWhiteLabelRefill -> {
                // White-label refill needs only the bank list, the router, the pocket, logging and
                // the summary. It gets no payment repository.
                SbpWhiteLabelRefillSelectBankCase(
                    sbpBanksRepository = sbpBanksRepositoryComponent.sbpBanksRepository,
                    appRouter = coreUiApi.appRouter,
                    pocket = sbpSelectBankCaseParams.pocket,
                    loggerFactory = loggerApi.loggerFactory,
                    paymentSummary = paymentSummary,
                )
            }
            is SbpSelectBankCaseParams.WhiteLabelWithdrawalC2c -> {
                // The params field defaultTransferReason is handed to the case under the name
                // defaultRecipientMessage.
                SbpWhiteLabelWithdrawalC2cSelectBankCase(
                    paymentSummary = paymentSummary,
                    paymentRepository = paymentSummaryComponent.paymentRepository,
                    paymentActionsObservable = paymentActionsComponent.actionsObservable,
                    sbpBanksRepository = sbpBanksRepositoryComponent.sbpBanksRepository,
                    appRouter = coreUiApi.appRouter,
                    pocket = sbpSelectBankCaseParams.pocket,
                    defaultRecipientMessage = sbpSelectBankCaseParams.defaultTransferReason,
                    loggerFactory = loggerApi.loggerFactory,
                )
            }
            is SbpSelectBankCaseParams.SbpPullIn -> {
                // The pull-in case gets string resources taken from the core context, together
                // with the payment repository and the pocket.
                SbpPullInSelectBankCase(
                    sbpBanksRepository = sbpBanksRepositoryComponent.sbpBanksRepository,
                    appRouter = coreUiApi.appRouter,
                    pocket = sbpSelectBankCaseParams.pocket,
                    paymentSummary = paymentSummary,
                    paymentRepository = paymentSummaryComponent.paymentRepository,
                    loggerFactory = loggerApi.loggerFactory,
                    resources = coreUtilsApi.context.resources,
                )
            }
            is SbpSelectBankCaseParams.SbpRefill -> {
                // This branch reads no fields from its params and relies on the lazily built
                // analytics below. Referencing a property declared further down works here because
                // both properties are lazy, so neither value is computed until after construction
                // ends. If sbpSelectBankCase were made eager, the analytics delegate would not yet
                // exist when this runs.
                SbpRefillSelectBankCase(
                    analytics = sbpRefillSelectBankAnalytics,
                    appRouter = coreUiApi.appRouter,
                    paymentRepository = paymentSummaryComponent.paymentRepository,
                    sbpBanksRepository = sbpBanksRepositoryComponent.sbpBanksRepository,
                    loggerFactory = loggerApi.loggerFactory,
                )
            }
        }
    }

    /**
     * Built only when the SbpRefill branch is taken. A null hasBindings, which is what create
     * passes when the caller omits it, is treated as false. For example, create(..., hasBindings =
     * null) gives analytics with hasBindings = false.
     */
    private val sbpRefillSelectBankAnalytics: SbpRefillSelectBankAnalytics by lazy {
        SbpRefillSelectBankAnalytics(
            hasBindings = hasBindings ?: false,
            loggerFactory = loggerApi.loggerFactory,
        )
    }

    /**
     * A single adapter factory per component. It wraps the image loader obtained for this
     * paymentId, so every view model built here shares it.
     */
    val sbpBankAdapterFactoryRedesign: SbpBankAdapterFactory by lazy {
        SbpBankAdapterFactory(imageLoaderApi.imageLoader)
    }

    // A new view model is built on every access.
    val selectBankForSbpViewModel: SelectBankForSbpViewModel
        get() = SelectBankForSbpViewModel(
            sbpSelectBankCase = sbpSelectBankCase,
            paymentSummary = paymentSummary,
            appRouter = coreUiApi.appRouter,
            errorHandler = coreUtilsApi.errorHandler,
            announcementsResponse = announcementsResponse,
            optionsRepository = optionsApi.optionsRepository,
            loggerFactory = loggerApi.loggerFactory,
            resources = coreUtilsApi.context.resources,
        )

    /**
     * Provides the only way to build the component, since the constructor is private.
     */
    internal companion object {

        // hasBindings defaults to null and matters only for SbpRefill params. The other arguments
        // are stored as given and passed on to the case and the view model.
        fun create(
            paymentId: String,
            sbpSelectBankCaseParams: SbpSelectBankCaseParams,
            paymentSummary: PaymentSummary,
            announcementsResponse: AnnouncementsResponse?,
            hasBindings: Boolean? = null
        ): SelectBankForSbpComponent {
            // Every dependency is fetched here, whichever case the params will select. For
            // example, PamComponent is obtained even for a WithdrawB2c request. ImageLoader,
            // SbpBanksRepository, PaymentActions, PaymentSummary, Pam and Options components are
            // requested with paymentId. CoreUi, Logger, CoreUtils and SmsCodeData components are
            // requested without any key.
            return SelectBankForSbpComponent(
                paymentId = paymentId,
                sbpSelectBankCaseParams = sbpSelectBankCaseParams,
                paymentSummary = paymentSummary,
                announcementsResponse = announcementsResponse,
                imageLoaderApi = ImageLoaderComponent.getOrCreate(paymentId),
                sbpBanksRepositoryComponent = SbpBanksRepositoryComponent.getOrCreate(paymentId),
                coreUiApi = CoreUiComponent.getOrCreate(),
                loggerApi = LoggerComponent.getOrCreate(),
                coreUtilsApi = CoreUtilsComponent.getOrCreate(),
                smsCodeDataComponent = SmsCodeDataComponent.getOrCreate(),
                paymentActionsComponent = PaymentActionsComponent.getOrCreate(paymentId),
                paymentSummaryComponent = PaymentSummaryComponent.getOrCreate(paymentId),
                pamComponent = PamComponent.getOrCreate(paymentId),
                optionsApi = OptionsComponent.getOrCreate(paymentId),
                hasBindings = hasBindings,
            )
        }
    }
}

/*
 * Wires the SBP bank-selection screen. create gathers nine shared dependency components, five of
 * them by paymentId, and passes them with the screen's inputs into the private constructor. From
 * these, a select-bank case is chosen lazily by the subtype of SbpSelectBankCaseParams. Each read
 * of the view model property builds a new SelectBankForSbpWithdrawViewModel around that one case,
 * and the adapter factory is forwarded from the bank selector component. Callers go through create
 * and then read the view model and the adapter factory; the case is not built until the first view
 * model read.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.withdraw.selectbank.di

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiApi
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.util.CoreUtilsApi
import ru.zalvovik.mobile.paymentsdk.internal.core.util.di.CoreUtilsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.announcement.data.AnnouncementsResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.di.LoggerComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.di.PaymentActionsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.di.PaymentSummaryComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.bankselector.di.SbpBankSelectorComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.bankselector.presentation.redesign.SbpBankAdapterFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.banksrepository.di.SbpBanksRepositoryComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.bookmakerwithdrawalc2c.selectbank.presentation.SbpBookmakerWithdrawalC2cSelectBankCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.pam.di.PamComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.pullin.domain.SbpPullInSelectBankCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.whitelabelrefill.presentation.SbpWhiteLabelRefillSelectBankCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.withdraw.selectbank.domain.SbpB2cWithdrawSelectBankCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.withdraw.selectbank.domain.SbpSelectBankCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.withdraw.selectbank.domain.SbpSelectBankCaseParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.withdraw.selectbank.domain.SbpTransferOldSelectBankCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.withdraw.selectbank.domain.SbpWalletWithdrawalC2cSelectBankCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.withdraw.selectbank.domain.SbpWhiteLabelWithdrawalC2cSelectBankCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.withdraw.selectbank.presentation.SelectBankForSbpWithdrawViewModel
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.di.SmsCodeDataComponent

/**
 * Holds the screen inputs and the resolved dependency components. The constructor is private, so
 * instances come only from create, which fills every component field. The paymentSummary held here
 * goes to the view model and to every case except the wallet C2C one, so they all receive the same
 * object.
 */
internal class SelectBankForSbpWithdrawComponent private constructor(
    private val paymentId: String,
    private val sbpSelectBankCaseParams: SbpSelectBankCaseParams,
    private val announcementsResponse: AnnouncementsResponse,
    private val paymentSummary: PaymentSummary,
    private val coreUiApi: CoreUiApi,
    private val loggerApi: LoggerApi,
    private val coreUtilsApi: CoreUtilsApi,
    private val sbpBankSelectorComponent: SbpBankSelectorComponent,
    private val sbpBanksRepositoryComponent: SbpBanksRepositoryComponent,
    private val smsCodeDataComponent: SmsCodeDataComponent,
    private val paymentActionsComponent: PaymentActionsComponent,
    private val paymentSummaryComponent: PaymentSummaryComponent,
    private val pamComponent: PamComponent,
) {

    /**
     * Read from sbpBankSelectorComponent once, on first access, and then cached for as long as
     * this component lives.
     */
    val sbpBankAdapterFactoryRedesign: SbpBankAdapterFactory by lazy {
        sbpBankSelectorComponent.sbpBankAdapterFactoryRedesign
    }

    /**
     * Built once, on the first view model read, and shared by every view model this component
     * creates. lazy uses its default synchronized mode, so concurrent first reads still produce a
     * single case. If a case constructor throws, the exception reaches the caller and the next
     * read tries again.
     */
    private val sbpSelectBankCase: SbpSelectBankCase by lazy {
        // This when is an expression with no else branch, so it compiles only while every
        // SbpSelectBankCaseParams subtype is matched; a new subtype needs its own branch here.
        // Each branch copies its subtype's own fields, such as pocket or recipient data, and pulls
        // only the repositories and services that its case takes. paymentId is passed directly
        // only to the B2C withdraw and white-label withdrawal cases.
        when (sbpSelectBankCaseParams) {
            is SbpSelectBankCaseParams.WithdrawB2c -> SbpB2cWithdrawSelectBankCase(
                paymentId = paymentId,
                selectedPocket = sbpSelectBankCaseParams.selectedPocket,
                paymentSummary = paymentSummary,
                smsCodeServiceApi = smsCodeDataComponent.smsCodeServiceApi,
                appRouter = coreUiApi.appRouter,
                sbpBanksRepository = sbpBanksRepositoryComponent.sbpBanksRepository,
                loggerFactory = loggerApi.loggerFactory
            )
            is SbpSelectBankCaseParams.TransferC2c -> {
                // One params type maps to two cases. When isOldScenario is true, the old transfer
                // case gets the phone number, the recipient message, the payment repository and
                // the actions observable. Otherwise the wallet case gets only the phone number, so
                // recipientMessage is not passed on.
                if (sbpSelectBankCaseParams.isOldScenario) {
                    // The old scenario is the only TransferC2c path that observes payment actions
                    // and reads the payment repository.
                    SbpTransferOldSelectBankCase(
                        paymentSummary = paymentSummary,
                        recipientPhoneNumber = sbpSelectBankCaseParams.recipientPhoneNumber,
                        recipientMessage = sbpSelectBankCaseParams.recipientMessage,
                        paymentRepository = paymentSummaryComponent.paymentRepository,
                        paymentActionsObservable = paymentActionsComponent.actionsObservable,
                        sbpBanksRepository = sbpBanksRepositoryComponent.sbpBanksRepository,
                        appRouter = coreUiApi.appRouter,
                        loggerFactory = loggerApi.loggerFactory
                    )
                } else {
                    // For example, TransferC2c with isOldScenario false lands here. The wallet
                    // case is given the phone number, the banks repository, the router and the
                    // logger factory, and nothing from paymentSummary.
                    SbpWalletWithdrawalC2cSelectBankCase(
                        recipientPhoneNumber = sbpSelectBankCaseParams.recipientPhoneNumber,
                        sbpBanksRepository = sbpBanksRepositoryComponent.sbpBanksRepository,
                        appRouter = coreUiApi.appRouter,
                        loggerFactory = loggerApi.loggerFactory
                    )
                }

            }
            is SbpSelectBankCaseParams.BookmakerWithdrawalC2c -> SbpBookmakerWithdrawalC2cSelectBankCase(
                selectedPocket = sbpSelectBankCaseParams.selectedPocket,
                paymentSummary = paymentSummary,
                appRouter = coreUiApi.appRouter,
                sbpBanksRepository = sbpBanksRepositoryComponent.sbpBanksRepository,
                pamRepository = pamComponent.pamRepository,
                errorHandler = coreUtilsApi.errorHandler,
                context = coreUtilsApi.context,
                loggerFactory = loggerApi.loggerFactory
            )
            is SbpSelectBankCaseParams.SbpWhiteLabelRefill -> SbpWhiteLabelRefillSelectBankCase(
                sbpBanksRepository = sbpBanksRepositoryComponent.sbpBanksRepository,
                appRouter = coreUiApi.appRouter,
                pocket = sbpSelectBankCaseParams.pocket,
                paymentSummary = paymentSummary,
                loggerFactory = loggerApi.loggerFactory
            )
            is SbpSelectBankCaseParams.WhiteLabelWithdrawalC2c -> SbpWhiteLabelWithdrawalC2cSelectBankCase(
                paymentId = paymentId,
                paymentSummary = paymentSummary,
                paymentRepository = paymentSummaryComponent.paymentRepository,
                paymentActionsObservable = paymentActionsComponent.actionsObservable,
                sbpBanksRepository = sbpBanksRepositoryComponent.sbpBanksRepository,
                appRouter = coreUiApi.appRouter,
                pocket = sbpSelectBankCaseParams.pocket,
                defaultRecipientMessage = sbpSelectBankCaseParams.recipientMessage,
                loggerFactory = loggerApi.loggerFactory
            )
            is SbpSelectBankCaseParams.SbpPullIn -> SbpPullInSelectBankCase(
                sbpBanksRepository = sbpBanksRepositoryComponent.sbpBanksRepository,
                appRouter = coreUiApi.appRouter,
                pocket = sbpSelectBankCaseParams.pocket,
                paymentSummary = paymentSummary,
                paymentRepository = paymentSummaryComponent.paymentRepository,
                loggerFactory = loggerApi.loggerFactory,
            )
        }
    }

     /**
      * This is a getter, not a stored value, so each read constructs a fresh view model, but all
      * of them wrap the same lazily built case. Callers that need one view model per screen should
      * keep the reference they read. The first read is what builds the case.
      */
     val selectBankForSbpWithdrawViewModel: SelectBankForSbpWithdrawViewModel 
         get() =
        SelectBankForSbpWithdrawViewModel(
            sbpSelectBankCase = sbpSelectBankCase,
            paymentSummary = paymentSummary,
            appRouter = coreUiApi.appRouter,
            errorHandler = coreUtilsApi.errorHandler,
            announcementsResponse = announcementsResponse,
            loggerFactory = loggerApi.loggerFactory
        )

    /**
     * This is the only way to get an instance, since the constructor is private.
     */
    companion object {
        // Takes the screen inputs and resolves the nine dependency components. The
        // SbpBankSelector, SbpBanksRepository, PaymentActions, Pam and PaymentSummary components
        // are fetched with paymentId, and the other four with no argument. All nine are fetched
        // here whichever case the params will select; for instance, pamComponent is read only by
        // the bookmaker branch, and smsCodeDataComponent only by the B2C withdraw branch.
        fun create(
            paymentId: String,
            sbpSelectBankCaseParams: SbpSelectBankCaseParams,
            paymentSummary: PaymentSummary,
            announcementsResponse: AnnouncementsResponse
        ): SelectBankForSbpWithdrawComponent =
            SelectBankForSbpWithdrawComponent(
                paymentId = paymentId,
                sbpSelectBankCaseParams = sbpSelectBankCaseParams,
                announcementsResponse = announcementsResponse,
                paymentSummary = paymentSummary,
                coreUiApi = CoreUiComponent.getOrCreate(),
                loggerApi = LoggerComponent.getOrCreate(),
                sbpBankSelectorComponent = SbpBankSelectorComponent.getOrCreate(paymentId),
                sbpBanksRepositoryComponent = SbpBanksRepositoryComponent.getOrCreate(paymentId),
                coreUtilsApi = CoreUtilsComponent.getOrCreate(),
                smsCodeDataComponent = SmsCodeDataComponent.getOrCreate(),
                paymentActionsComponent = PaymentActionsComponent.getOrCreate(paymentId),
                pamComponent = PamComponent.getOrCreate(paymentId),
                paymentSummaryComponent = PaymentSummaryComponent.getOrCreate(paymentId),
            )
    }
}

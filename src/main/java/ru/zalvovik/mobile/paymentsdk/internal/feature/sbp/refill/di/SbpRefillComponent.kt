/*
 * Gathers everything the SBP refill screen needs. create stores the screen arguments and fetches
 * shared APIs from other components. Components tied to a payment receive paymentId, and the rest
 * take no arguments. sbpRefillViewModel then combines the stored arguments with those APIs into a
 * view model. One lazily built analytics object is passed to every view model made from the same
 * component instance.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.refill.di

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiApi
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.util.CoreUtilsApi
import ru.zalvovik.mobile.paymentsdk.internal.core.util.di.CoreUtilsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.announcement.data.AnnouncementsResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.api.DradadexApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.di.DradadexComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.di.LoggerComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.di.PaymentActionsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.bankselector.di.SbpBankSelectorComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.bankselector.presentation.redesign.SbpBankAdapterFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.banksrepository.di.SbpBanksRepositoryComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.refill.presentation.SbpRefillSelectBankAnalytics
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.refill.presentation.SbpRefillViewModel
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.WebPaymentApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.di.WebPaymentComponent

/**
 * Holds the screen arguments and the resolved dependencies for one payment. Instances come only
 * from create, because the constructor is private.
 */
internal class SbpRefillComponent private constructor(
    private val paymentId: String,
    private val hasBindings: Boolean,
    private val paymentSummary: PaymentSummary,
    private val announcementsResponse: AnnouncementsResponse?,
    private val coreUiApi: CoreUiApi,
    private val actionsComponent: PaymentActionsComponent,
    private val loggerApi: LoggerApi,
    private val webPaymentApi: WebPaymentApi,
    private val coreUtilsApi: CoreUtilsApi,
    private val sbpBankSelectorComponent: SbpBankSelectorComponent,
    private val sbpBanksRepositoryComponent: SbpBanksRepositoryComponent,
    private val dradadexApi: DradadexApi
) {

    companion object {

        /**
         * Создает компонент
         */
        fun create(
            paymentId: String,
            hasBindings: Boolean,
            paymentSummary: PaymentSummary,
            announcementsResponse: AnnouncementsResponse?
        ): SbpRefillComponent {

            // PaymentActions, SbpBankSelector and SbpBanksRepository are fetched with paymentId,
            // so they are scoped to this payment. CoreUi, Logger, WebPayment, CoreUtils and
            // Dradadex are fetched without arguments.
            return SbpRefillComponent(
                paymentId = paymentId,
                hasBindings = hasBindings,
                paymentSummary = paymentSummary,
                announcementsResponse = announcementsResponse,
                coreUiApi = CoreUiComponent.getOrCreate(),
                actionsComponent = PaymentActionsComponent.getOrCreate(
                    paymentId = paymentId,
                ),
                loggerApi = LoggerComponent.getOrCreate(),
                webPaymentApi = WebPaymentComponent.getOrCreate(),
                coreUtilsApi = CoreUtilsComponent.getOrCreate(),
                sbpBankSelectorComponent = SbpBankSelectorComponent.getOrCreate(paymentId),
                sbpBanksRepositoryComponent = SbpBanksRepositoryComponent.getOrCreate(
                    paymentId = paymentId
                ),
                dradadexApi = DradadexComponent.getOrCreate()
            )
        }
    }

    val sbpBankAdapterFactoryRedesign: SbpBankAdapterFactory by lazy {
        // Read from the bank selector component on first access and cached afterwards. Later reads
        // return that same factory object.
        sbpBankSelectorComponent.sbpBankAdapterFactoryRedesign
    }

    /**
     * This getter has no backing field, so each read builds a fresh SbpRefillViewModel. The view
     * models share only the injected dependencies and the lazy analytics object. startPocketOnInit
     * is the inverse of hasBindings. For example, a payer with bindings (true) gets false, and a
     * payer without bindings gets true.
     */
    val sbpRefillViewModel: SbpRefillViewModel get() = SbpRefillViewModel(
        startPocketOnInit = hasBindings.not(),
        paymentId = paymentId,
        paymentSummary = paymentSummary,
        announcementsResponse = announcementsResponse,
        appRouter = coreUiApi.appRouter,
        sbpBanksRepository = sbpBanksRepositoryComponent.sbpBanksRepository,
        webPaymentApiService = webPaymentApi.webPaymentApiService,
        errorHandler = coreUtilsApi.errorHandler,
        dradadexWrapper = dradadexApi.dradadexWrapper,
        analytics = sbpRefillSelectBankAnalytics,
        paymentActionsObservable = actionsComponent.actionsObservable,
        loggerFactory = loggerApi.loggerFactory
    )

    /**
     * Created once per component on first use. It receives the same hasBindings flag that controls
     * startPocketOnInit.
     */
    private val sbpRefillSelectBankAnalytics: SbpRefillSelectBankAnalytics by lazy {
        SbpRefillSelectBankAnalytics(
            hasBindings = hasBindings,
            loggerFactory = loggerApi.loggerFactory
        )
    }
}

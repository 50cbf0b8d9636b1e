/*
 * Acts as a hand-built dependency container for the SBP withdraw pocket-selection screen. The
 * companion create method gets the shared core UI, logger and options components, taking options
 * by payment id, and stores them with the payment summary, announcements and pockets. The view
 * model property then joins these into a new SbpWithdrawViewModel. The analytics object inside it
 * is created once per component and shared.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.withdraw.selectpocket.di

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiApi
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.announcement.data.AnnouncementsResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.di.LoggerComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.OptionsApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.di.OptionsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.withdraw.selectpocket.presentation.SbpWithdrawSelectPocketAnalytics
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.withdraw.selectpocket.presentation.SbpWithdrawViewModel

internal class SbpWithdrawComponent private constructor(
    private val paymentSummary: PaymentSummary,
    private val announcementsResponse: AnnouncementsResponse?,
    private val pockets: List<Pocket>,
    private val coreUiApi: CoreUiApi,
    private val loggerApi: LoggerApi,
    private val optionsApi: OptionsApi,
) {

    /**
     * Lazy: built on the first view-model read and then reused, so every view model from this
     * component shares one analytics instance.
     */
    private val sbpWithdrawSelectPocketAnalytics: SbpWithdrawSelectPocketAnalytics by lazy {
        SbpWithdrawSelectPocketAnalytics(
            loggerFactory = loggerApi.loggerFactory,
        )
    }

    /**
     * A getter, not a stored value: each read builds a new SbpWithdrawViewModel, so a caller that
     * needs one instance must keep it.
     */
    val sbpWithdrawViewModel: SbpWithdrawViewModel
        get() = SbpWithdrawViewModel(
            pockets = pockets,
            paymentSummary = paymentSummary,
            announcementsResponse = announcementsResponse,
            appRouter = coreUiApi.appRouter,
            sbpWithdrawSelectPocketAnalytics = sbpWithdrawSelectPocketAnalytics,
            loggerFactory = loggerApi.loggerFactory,
            optionsRepository = optionsApi.optionsRepository,
        )

    companion object {
        // paymentId is used only to get the options component and is not kept in the component.
        fun create(
            paymentId: String,
            paymentSummary: PaymentSummary,
            announcementsResponse: AnnouncementsResponse?,
            pockets: List<Pocket>,
        ) = SbpWithdrawComponent(
            paymentSummary = paymentSummary,
            announcementsResponse = announcementsResponse,
            pockets = pockets,
            coreUiApi = CoreUiComponent.getOrCreate(),
            loggerApi = LoggerComponent.getOrCreate(),
            optionsApi = OptionsComponent.getOrCreate(paymentId),
        )
    }
}

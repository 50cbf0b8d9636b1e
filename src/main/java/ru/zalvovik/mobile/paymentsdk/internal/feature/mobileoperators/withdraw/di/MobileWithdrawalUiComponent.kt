/*
 * Builds the view model for the operator-selection screen of mobile withdrawal. It combines the
 * purchase channels, announcements and payment summary handed to create with shared UI, logger and
 * options components. Unlike the data component, nothing here goes through a registry. Each create
 * call returns a new instance, and each read of viewModel returns a new view model.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.withdraw.di

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiApi
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.announcement.data.AnnouncementsResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.di.LoggerComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.withdraw.domain.PurchaseChannel
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.withdraw.presentation.MobileWithdrawalSelectOperatorViewModel
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.OptionsApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.di.OptionsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary

internal class MobileWithdrawalUiComponent private constructor(
    private val purchaseChannels: List<PurchaseChannel>,
    private val announcements: AnnouncementsResponse?,
    private val paymentSummary: PaymentSummary,
    private val coreUiApi: CoreUiApi,
    private val loggerApi: LoggerApi,
    private val optionsApi: OptionsApi
) {

    /**
     * This is a computed getter, not a stored field. Every read constructs a fresh view model from
     * the same inputs, so the caller has to keep the instance it wants to reuse. A null
     * announcements value is passed through unchanged.
     */
    val viewModel: MobileWithdrawalSelectOperatorViewModel
        get() = MobileWithdrawalSelectOperatorViewModel(
            purchaseChannels = purchaseChannels,
            paymentSummary = paymentSummary,
            announcements = announcements,
            appRouter = coreUiApi.appRouter,
            loggerFactory = loggerApi.loggerFactory,
            optionsRepository = optionsApi.optionsRepository,
        )

    companion object {
        // paymentId is used only to resolve the per-payment OptionsComponent and is not kept in
        // the component. The caller supplies the channels, announcements and summary, which the
        // component does not load itself.
        fun create(
            paymentId: String,
            purchaseChannels: List<PurchaseChannel>,
            announcementsResponse: AnnouncementsResponse?,
            paymentSummary: PaymentSummary,
        ): MobileWithdrawalUiComponent =
            MobileWithdrawalUiComponent(
                purchaseChannels = purchaseChannels,
                announcements = announcementsResponse,
                paymentSummary = paymentSummary,
                coreUiApi = CoreUiComponent.getOrCreate(),
                loggerApi = LoggerComponent.getOrCreate(),
                optionsApi = OptionsComponent.getOrCreate(paymentId)
            )
    }
}

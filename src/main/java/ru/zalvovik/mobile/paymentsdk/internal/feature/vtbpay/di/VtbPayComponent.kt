/*
 * Gathers the dependencies one payment screen needs and builds its view model from them. create
 * copies the payment summary and optional announcements out of the screen's params. It takes the
 * shared UI, utility and logger holders from each component's getOrCreate, and the options and
 * payment-summary holders keyed by the payment id. The vtbPayViewModel getter then passes those
 * into a new VtbPayViewModel.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.vtbpay.di

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiApi
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.util.CoreUtilsApi
import ru.zalvovik.mobile.paymentsdk.internal.core.util.di.CoreUtilsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.announcement.data.AnnouncementsResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.di.LoggerComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.OptionsApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.di.OptionsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.di.PaymentSummaryComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.vtbpay.presentation.VtbPayParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.vtbpay.presentation.VtbPayViewModel

/**
 * The private constructor means instances come only from create, so every field is filled from the
 * params and the shared component holders.
 */
internal class VtbPayComponent private constructor(
    private val paymentSummary: PaymentSummary,
    private val announcementsResponse: AnnouncementsResponse?,
    private val coreUiApi: CoreUiApi,
    private val coreUtilsApi: CoreUtilsApi,
    private val loggerApi: LoggerApi,
    private val optionsApi: OptionsApi,
    private val paymentSummaryComponent: PaymentSummaryComponent
) {

    companion object {

        /**
         * paymentId selects which options and payment-summary components are reused. The same id
         * given twice reaches the same getOrCreate lookups rather than new setups.
         */
        fun create(
            paymentId: String,
            vtbPayParams: VtbPayParams
        ): VtbPayComponent {
            return VtbPayComponent(
                announcementsResponse = vtbPayParams.announcementsResponse,
                paymentSummary = vtbPayParams.paymentSummary,
                coreUtilsApi = CoreUtilsComponent.getOrCreate(),
                coreUiApi = CoreUiComponent.getOrCreate(),
                loggerApi = LoggerComponent.getOrCreate(),
                optionsApi = OptionsComponent.getOrCreate(paymentId),
                paymentSummaryComponent = PaymentSummaryComponent.getOrCreate(paymentId)
            )
        }
    }

    /**
     * A custom getter with no backing field builds a fresh VtbPayViewModel on every read. Callers
     * should read it only where a new instance is wanted, as the fragment's factory lambda does.
     */
    val vtbPayViewModel: VtbPayViewModel
        get() = VtbPayViewModel(
            paymentSummary = paymentSummary,
            appRouter = coreUiApi.appRouter,
            loggerFactory = loggerApi.loggerFactory,
            errorHandler = coreUtilsApi.errorHandler,
            announcements = announcementsResponse,
            optionsRepository = optionsApi.optionsRepository,
            paymentRepository = paymentSummaryComponent.paymentRepository
        )
}

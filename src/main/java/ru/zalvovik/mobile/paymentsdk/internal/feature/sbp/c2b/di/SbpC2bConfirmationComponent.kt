/*
 * Builds the SBP C2B confirmation view model from two kinds of input: the per-screen data the
 * caller supplies, and shared components the code looks up itself. The companion create method
 * resolves those components. The core UI, utilities and logger components are requested with no
 * key. The payment summary, pockets, feature flag and options components are requested by
 * paymentId. getSbpC2bConfirmationViewModel then reads repositories, router, error handler,
 * context and other helpers off those components. It hands them, with the screen data, to a new
 * view model.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.c2b.di

import ru.zalvovik.mobile.core.pocket.di.PocketsComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiApi
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.util.CoreUtilsApi
import ru.zalvovik.mobile.paymentsdk.internal.core.util.di.CoreUtilsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.announcement.data.AnnouncementsResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.featureflag.di.FeatureFlagComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.di.LoggerComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.OptionsApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.di.OptionsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.di.PaymentSummaryComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.c2b.presentation.SbpC2bConfirmationViewModel

/**
 * The constructor is private, so every instance goes through create, which is where the shared
 * components are looked up; paymentId is used only there and is not kept as a field.
 */
internal class SbpC2bConfirmationComponent private constructor(
    private val paymentSummary: PaymentSummary,
    private val announcementsResponse: AnnouncementsResponse,
    private val autoRefillPocket: Pocket?,
    private val coreUiApi: CoreUiApi,
    private val coreUtilsApi: CoreUtilsApi,
    private val loggerApi: LoggerApi,
    private val paymentSummaryComponent: PaymentSummaryComponent,
    private val pocketsComponent: PocketsComponent,
    private val featureFlagComponent: FeatureFlagComponent,
    private val optionsApi: OptionsApi,
) {

    /**
     * Each call constructs a separate view model instance, reading repositories and helpers from
     * the held components at the moment of the call; keeping one instance per screen is left to
     * the caller.
     */
    fun getSbpC2bConfirmationViewModel() =
        SbpC2bConfirmationViewModel(
            paymentSummary = paymentSummary,
            announcements = announcementsResponse,
            autoRefillPocket = autoRefillPocket,
            paymentRepository = paymentSummaryComponent.paymentRepository,
            appRouter = coreUiApi.appRouter,
            errorHandler = coreUtilsApi.errorHandler,
            context = coreUtilsApi.context,
            featureFlag = featureFlagComponent.featureFlag,
            dateUtil = coreUtilsApi.dateUtil,
            pocketsRepository = pocketsComponent.pocketsRepository,
            optionsRepository = optionsApi.optionsRepository,
            loggerFactory = loggerApi.loggerFactory,
        )

    companion object {
        // paymentId decides which instance of the four keyed components is requested; the summary,
        // announcements and nullable pocket are stored unchanged and forwarded to the view model.
        fun create(
            paymentId: String,
            paymentSummary: PaymentSummary,
            announcementsResponse: AnnouncementsResponse,
            autoRefillPocket: Pocket?,
        ) = SbpC2bConfirmationComponent(
            paymentSummary = paymentSummary,
            announcementsResponse = announcementsResponse,
            autoRefillPocket = autoRefillPocket,
            coreUiApi = CoreUiComponent.getOrCreate(),
            coreUtilsApi = CoreUtilsComponent.getOrCreate(),
            loggerApi = LoggerComponent.getOrCreate(),
            paymentSummaryComponent = PaymentSummaryComponent.getOrCreate(paymentId),
            pocketsComponent = PocketsComponent.getOrCreate(paymentId),
            featureFlagComponent = FeatureFlagComponent.getOrCreate(paymentId),
            optionsApi = OptionsComponent.getOrCreate(paymentId),
        )
    }
}

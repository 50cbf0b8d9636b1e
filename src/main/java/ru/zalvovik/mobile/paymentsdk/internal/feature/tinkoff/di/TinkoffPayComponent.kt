/*
 * Wires the Tinkoff Pay screen's dependencies. create takes the payment summary and optional
 * announcements out of TinkoffPayParams, fetches the core, logger, dradadex, web payment and
 * options APIs from their components, and keeps all of them in the instance.
 * getTinkoffPayViewModel then passes those held values to a new TinkoffPayViewModel, so create
 * must run before any view model can be built.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.tinkoff.di

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiApi
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.util.CoreUtilsApi
import ru.zalvovik.mobile.paymentsdk.internal.core.util.di.CoreUtilsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.announcement.data.AnnouncementsResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.api.DradadexApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.di.DradadexComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.di.LoggerComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.OptionsApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.di.OptionsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.tinkoff.presentation.TinkoffPayParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.tinkoff.presentation.TinkoffPayViewModel
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.WebPaymentApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.di.WebPaymentComponent

/**
 * The constructor is private, so instances come only from create. Every field is captured once
 * there and read unchanged whenever a view model is built.
 */
internal class TinkoffPayComponent private constructor(
    private val paymentId: String,
    private val paymentSummary: PaymentSummary,
    private val announcementsResponse: AnnouncementsResponse?,
    private val coreUiApi: CoreUiApi,
    private val coreUtilsApi: CoreUtilsApi,
    private val loggerApi: LoggerApi,
    private val dradadexApi: DradadexApi,
    private val webPaymentApi: WebPaymentApi,
    private val optionsApi: OptionsApi,
) {

    companion object {
        fun create(
            paymentId: String,
            tinkoffPayParams: TinkoffPayParams,
        ): TinkoffPayComponent {
            // Only OptionsComponent is given the paymentId, so the options API is requested for
            // this payment, while the other APIs are fetched without arguments.
            // announcementsResponse may be null and is stored without a check.
            return TinkoffPayComponent(
                paymentId = paymentId,
                announcementsResponse = tinkoffPayParams.announcementsResponse,
                paymentSummary = tinkoffPayParams.paymentSummary,
                coreUtilsApi = CoreUtilsComponent.getOrCreate(),
                coreUiApi = CoreUiComponent.getOrCreate(),
                loggerApi = LoggerComponent.getOrCreate(),
                dradadexApi = DradadexComponent.getOrCreate(),
                webPaymentApi = WebPaymentComponent.getOrCreate(),
                optionsApi = OptionsComponent.getOrCreate(paymentId = paymentId),
            )
        }
    }

    fun getTinkoffPayViewModel(): TinkoffPayViewModel {
        // Each call constructs a fresh view model from the same held APIs and params. It reads a
        // single property from each API, for example appRouter from coreUiApi and
        // optionsRepository from optionsApi.
        return TinkoffPayViewModel(
            paymentId = paymentId,
            paymentSummary = paymentSummary,
            appRouter = coreUiApi.appRouter,
            loggerFactory = loggerApi.loggerFactory,
            dradadexWrapper = dradadexApi.dradadexWrapper,
            errorHandler = coreUtilsApi.errorHandler,
            webPaymentApiService = webPaymentApi.webPaymentApiService,
            announcements = announcementsResponse,
            optionsRepository = optionsApi.optionsRepository,
        )
    }
}

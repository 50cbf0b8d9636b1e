/*
 * Builds everything the pocket selection screen of this withdrawal flow needs. It keeps the
 * scenario info and pockets it is given, and takes the logger and core UI APIs from their shared
 * components. From these it assembles the screen's view model. The private constructor means
 * callers can only get an instance through create.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.bookmakerwithdrawalc2c.selectpocket.di

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiApi
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.di.LoggerComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.bookmakerwithdrawalc2c.selectpocket.presentation.SelectPocketBookmakerWithdrawalC2cViewModel
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.domain.PaymentScenarioInfo

internal class SelectPocketBookmakerWithdrawalC2cComponent private constructor(
    private val paymentScenarioInfo: PaymentScenarioInfo,
    private val pockets: List<Pocket>,
    private val loggerApi: LoggerApi,
    private val coreUiApi: CoreUiApi,
) {

    /**
     * This is a getter, so every read builds a new view model from the same inputs rather than
     * returning a stored one.
     */
    val selectPocketBookmakerWithdrawalC2cViewModel: SelectPocketBookmakerWithdrawalC2cViewModel
        get() = SelectPocketBookmakerWithdrawalC2cViewModel(
            pockets,
            paymentScenarioInfo.paymentSummary,
            paymentScenarioInfo.announcementsResponse,
            coreUiApi.appRouter,
            paymentScenarioInfo.options,
            loggerApi.loggerFactory
        )

    companion object {

        // Only the screen data comes from the caller; the logger and core UI APIs are fetched here
        // through their getOrCreate calls.
        fun create(
            paymentScenarioInfo: PaymentScenarioInfo,
            pockets: List<Pocket>,
        ): SelectPocketBookmakerWithdrawalC2cComponent = SelectPocketBookmakerWithdrawalC2cComponent(
            paymentScenarioInfo = paymentScenarioInfo,
            pockets = pockets,
            loggerApi = LoggerComponent.getOrCreate(),
            coreUiApi = CoreUiComponent.getOrCreate(),
        )

    }
}

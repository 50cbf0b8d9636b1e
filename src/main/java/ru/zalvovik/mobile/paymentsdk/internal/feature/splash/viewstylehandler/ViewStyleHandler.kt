/*
 * Base type for splash-stage handlers, each of which claims one or more ViewStyle values and
 * navigates to a matching first screen. Subclasses implement the canHandlePayment predicate and
 * the suspending handleViewStyle. onExternalActivityResult and dispose are no-op hooks that
 * subclasses may override. The shared appRouter and showEmptyPocketsDialog give every subclass the
 * same failure screen.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.splash.viewstylehandler

import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ResourceString
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.data.FailType
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.StatusCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.StatusParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.StatusScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.domain.PaymentScenarioInfo
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation.SplashViewState

internal abstract class ViewStyleHandler(
    val appRouter: AppRouter,
) {
    abstract fun canHandlePayment(paymentSummary: PaymentSummary): Boolean

    abstract suspend fun handleViewStyle(paymentScenarioInfo: PaymentScenarioInfo)

    interface ExternalActivityResult

    /**
     * The default ignores the result. An override receives viewStateUpdater, which takes a
     * SplashViewState.() -> SplashViewState reducer, so splash state changes by returning the next
     * state.
     */
    open suspend fun onExternalActivityResult(
        externalActivityResult: ExternalActivityResult,
        viewStateUpdater: (SplashViewState.() -> SplashViewState) -> Unit
    ) {
    }

    open fun dispose() {
    }

    /**
     * Replaces the root with a failure StatusScreen: error icon with danger tint, attention title,
     * empty-pocket-list message and FailType.FAIL. Callers in this package return right after
     * calling it.
     */
    fun showEmptyPocketsDialog() {
        appRouter.newRootScreen(
            StatusScreen(
                params = StatusParams(
                    icon = R.drawable.cp_ic_error_red,
                    iconTint = R.color.cp_icon_danger,
                    title = ResourceString.Res(
                        R.string.cp_attention,
                    ),
                    message = ResourceString.Res(
                        R.string.cp_error_empty_pocket_list,
                    ),
                    statusCase = StatusCase.Fail(
                        failType = FailType.FAIL,
                    ),
                )
            ),
        )
    }
}

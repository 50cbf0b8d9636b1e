/*
 * A reducer that shows the loader using the title and message of an Sbp payment action as raw
 * text, keeping the rest of the state.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ResourceString
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.LoaderViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.domain.PaymentAction

internal class SbpLoadingState(
    private val action: PaymentAction,
) : (PaymentActionsViewState) -> PaymentActionsViewState {

    /**
     * The action must be PaymentAction.Sbp or the cast throws; the cast also lets message be read
     * from it. The client-confirmation view state is not touched here.
     */
    override fun invoke(state: PaymentActionsViewState): PaymentActionsViewState {
        return state.copy(
            loaderViewState = LoaderViewState.Loading(
                title = ResourceString.Raw((action as PaymentAction.Sbp).title),
                description = ResourceString.Raw(action.message)
            ),
        )
    }
}

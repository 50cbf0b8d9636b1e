/*
 * Turns each error event into a title string resource and emits it downstream. A code that maps to
 * the exhausted-attempts state gets the attempts error title, and any other code gets the view
 * model's title.
 */
package spay.payment

import kotlinx.coroutines.flow.FlowCollector
import spay.sdk.R
import spay.sdk.domain.model.response.ErrorEntity
import spay.sdk.domain.model.response.otp.confirmationOneTimePasswordState

internal class ErrorCodeFlowCollector(
    private val collector: FlowCollector<Int>,
    private val payViewModel: PayViewModel
) : FlowCollector<ErrorEvent> {
    override suspend fun emit(value: ErrorEvent) {
        // Errors that are not API errors give null here, so they also fall to the default code.
        val errorModel = value.error as? ErrorEntity.ApiError
        // A missing or non-numeric error code is treated as code 2
        collector.emit(
            if (confirmationOneTimePasswordState(
                    "",
                    errorModel?.errorCode?.toIntOrNull() ?: 2
                ) is AttemptsExhaustedState
            ) {
                R.string.spay_pay_binding_attempts_error_title_text
            } else {
                // Read on each emit, so it is the view model's value at that moment.
                payViewModel.errorTitleRes
            }
        )
    }
}

/*
 * A web screen that opens one fixed feedback page; all loading and display come from
 * WebClientScreen.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.feedback.presentation

import ru.zalvovik.mobile.paymentsdk.internal.feature.webclient.presentation.WebClientScreen

internal class FeedbackScreen : WebClientScreen(
    url = FEEDBACK_URL,
) {
    companion object {
        private const val FEEDBACK_URL = "https://wallet.sdk.example/info/feedback"
    }
}

/*
 * Sends each LoadHtml command from the view model to one shared handler; the shared flow never
 * completes, so collect suspends until its coroutine is cancelled.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.webfallback.presentation

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

internal class WebFallbackCommandCollector(private val fragment: WebFallbackFragment) {
    suspend fun collect() {
        fragment.getViewModel()
            .commands
            .onEach(LoadHtmlCommandHandler(fragment)::processWebCommand)
            .collect()
    }
}

package ru.zalvovik.mobile.paymentsdk.internal.feature.webfallback.domain

import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation.WebCommand

/**
 * What the web fallback screen is told to do: load the fallback page.
 */
internal typealias WebFallbackCommand = WebCommand.LoadHtml

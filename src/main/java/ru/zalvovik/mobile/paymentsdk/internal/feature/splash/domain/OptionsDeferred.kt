package ru.zalvovik.mobile.paymentsdk.internal.feature.splash.domain

import ru.zalvovik.mobile.paymentsdk.internal.feature.options.data.OptionsResponse

/**
 * A failure in getOptions propagates to the caller before any Dradadex call.
 */
internal suspend fun SplashExecutor.loadOptions(): OptionsResponse {
    val options = factory.optionsRepository.getOptions()

    val dradadex = options.dradadex
    // Dradadex is paused when the block is missing or disabled. When enabled, this suspends
    // until the session id send finishes.
    if (dradadex != null && dradadex.isDradadexEnabled) {
        startDradadex(
            dradadexResponse = dradadex,
            dradadexUrl = dradadex.dradadexUrl
        )
    } else {
        factory.dradadexWrapper.pause()
    }

    return options
}

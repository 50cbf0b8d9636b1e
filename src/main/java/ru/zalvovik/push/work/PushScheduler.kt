package ru.zalvovik.push.work

import ru.zalvovik.data.model.PushProvider

/**
 * Schedules the upload of a push token; a null token is requested from the provider at upload time.
 */
interface PushScheduler {
    fun schedule(pushTokenProvider: PushProvider, token: String?)
}

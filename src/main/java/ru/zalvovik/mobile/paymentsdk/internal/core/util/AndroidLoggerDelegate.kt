/*
 * Overrides the base Android logger's error hook e with an empty body, so its log lambda is never
 * evaluated here.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.util

import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.android.BaseAndroidLoggerDelegate

internal class AndroidLoggerDelegate : BaseAndroidLoggerDelegate() {

    override fun e(
        tag: String,
        exception: Throwable?,
        log: () -> Any?
    ) {
    }
}

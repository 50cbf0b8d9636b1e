/*
 * Writes fields as Sentry extras and discards any exception the call throws.
 */
package ru.zalvovik.mobile.crashlytics

import io.sentry.Sentry

internal object CpSentryCrashlytics : CpCrashlytics {

    override fun setUserField(fieldName: String, value: String) {
        runCatching {
            Sentry.setExtra(fieldName, value)
        }
    }
}

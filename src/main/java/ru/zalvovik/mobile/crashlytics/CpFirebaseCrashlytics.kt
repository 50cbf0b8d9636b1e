/*
 * Writes fields as Firebase Crashlytics custom keys.
 */
package ru.zalvovik.mobile.crashlytics

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

internal object CpFirebaseCrashlytics : CpCrashlytics {

    override fun setUserField(fieldName: String, value: String) {
        // runCatching discards any exception thrown by the call, so a reporting failure never
        // reaches the caller.
        runCatching {
            Firebase.crashlytics.setCustomKey(fieldName, value)
        }
    }
}

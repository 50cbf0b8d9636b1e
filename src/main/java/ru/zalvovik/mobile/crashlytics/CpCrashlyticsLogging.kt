/*
 * Sends each value to both reporters in list order, Firebase first and then Sentry, under one
 * fixed field name per setter.
 */
package ru.zalvovik.mobile.crashlytics

internal object CpCrashlyticsLogging {
    private val crashlytics = listOf(CpFirebaseCrashlytics, CpSentryCrashlytics)

    fun setLatestPaymentId(paymentId: String) {
        crashlytics.forEach { it.setUserField("Payment-Provider-Latest-PaymentId", paymentId) }
    }

    /**
     * Stores the given string under the SDK-version key.
     */
    fun setSdkVersion(appVersion: String) {
        crashlytics.forEach { it.setUserField("Payment-Provider-SDK-Version", appVersion) }
    }

}

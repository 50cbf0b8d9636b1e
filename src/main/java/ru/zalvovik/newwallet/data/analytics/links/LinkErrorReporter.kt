/*
 * Sends link error codes to crash reporting, and the two known offer and privacy codes to
 * analytics as well; every code is also written to the debug log.
 */
package ru.zalvovik.newwallet.data.analytics.links

import ru.zalvovik.newwallet.data.analytics.base.AnalyticsTracker
import ru.zalvovik.wallet.crashlytics.CrashReporter
import timber.log.Timber

class LinkErrorReporter(
    private val baseAnalytics: AnalyticsTracker
) {

    fun reportLinkError(errorCode: String) {
        Timber.d("Non-fatal: $errorCode")
        // Matching is exact: each known code gets its own exception type plus an analytics event
        // of the same name, while any other string, including an empty one, is recorded only as a
        // plain Exception.
        when (errorCode) {
            OFFER_LINK_ERROR -> {
                CrashReporter.INSTANCE.recordException(LinkParseException(errorCode))
                baseAnalytics.logEvent(OFFER_LINK_ERROR)
            }
            PRIVACY_LINK_ERROR -> {
                CrashReporter.INSTANCE.recordException(LinkValidationException(errorCode))
                baseAnalytics.logEvent(PRIVACY_LINK_ERROR)
            }
            else -> {
                CrashReporter.INSTANCE.recordException(Exception(errorCode))
            }
        }
    }

    companion object {
        private const val OFFER_LINK_ERROR = "BadOfferURL"
        private const val PRIVACY_LINK_ERROR = "BadPrivacyURL"
    }
}

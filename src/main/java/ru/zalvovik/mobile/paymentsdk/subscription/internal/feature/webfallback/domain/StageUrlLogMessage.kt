/*
 * Builds the stage log text, naming the stage found in the base URL's host between a hyphen and
 * ".stg"; when nothing matches, the template prints null.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.webfallback.domain

import android.net.Uri
import kotlin.collections.getOrNull
import ru.zalvovik.mobile.paymentsdk.subscription.internal.PaymentSdk

internal object StageUrlLogMessage : () -> String {
    override fun invoke(): String {
        return "it's stage url. Stage name: ${
            Regex("-(.+?)\\.stg")
                .find(Uri.parse(PaymentSdk.endpoints.baseUrl).authority.orEmpty())
                ?.groupValues
                ?.getOrNull(1)
        }"
    }
}

/*
 * Navigation screen that opens a universal link. It builds an ACTION_VIEW intent from the stored
 * string, so Android chooses the app that handles it.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation

import android.content.Context
import android.content.Intent
import android.net.Uri

import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.androidx.ActivityScreen

internal class OpenUniversalLinkScreen(
    private val universalLink: String
) : ActivityScreen {

    /**
     * Uri.parse does not validate its input, so a malformed string still produces an intent.
     */
    override fun createIntent(context: Context): Intent {
        return Intent(
            Intent.ACTION_VIEW,
            Uri.parse(universalLink)
        )
    }
}

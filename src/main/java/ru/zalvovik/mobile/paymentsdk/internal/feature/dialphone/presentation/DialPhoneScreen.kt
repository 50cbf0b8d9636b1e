/*
 * Builds an intent that opens the phone dialer with a number already filled in; the user still has
 * to place the call.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.dialphone.presentation

import android.content.Context
import android.content.Intent
import android.net.Uri
import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.androidx.ActivityScreen

internal class DialPhoneScreen(private val phoneNumber: String) : ActivityScreen {

    override fun createIntent(context: Context): Intent {
        return Intent(Intent.ACTION_DIAL).apply {
            // Removes every whitespace character first, so "8 800 123" becomes "tel:8800123".
            data = Uri.parse("tel:${phoneNumber.replace("\\s".toRegex(), "")}")
        }
    }
}

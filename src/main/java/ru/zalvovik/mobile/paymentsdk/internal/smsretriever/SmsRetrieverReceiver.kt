/*
 * Receives SMS Retriever broadcasts for the SMS User Consent flow. On a SUCCESS status it takes
 * the consent intent from the extras and hands it to the launcher supplied by the owner. Any other
 * action, missing extras, unreadable or non-success status, or missing consent intent is ignored
 * without error. Registering and unregistering the receiver is left to its caller.
 */
package ru.zalvovik.mobile.paymentsdk.internal.smsretriever

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import androidx.activity.result.ActivityResultLauncher
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

internal class SmsRetrieverReceiver(
    private val consentLauncher: ActivityResultLauncher<Intent>,
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent) {
        val extras = intent.extras
        if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION || extras == null) return

        // Wrapping the read turns a malformed or unparcelable extra into a null status, which
        // falls through to the no-op branch.
        val status = runCatching {
            // API 33 added the typed getParcelable overload; older versions must use the
            // deprecated untyped call.
            if (SDK_INT >= TIRAMISU) {
                extras.getParcelable(
                    SmsRetriever.EXTRA_STATUS,
                    Status::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                extras.getParcelable<Status>(SmsRetriever.EXTRA_STATUS)
            }
        }.getOrNull()

        when (status?.statusCode) {
            // Only SUCCESS leads to a launch; a timeout, any other code or a null status does
            // nothing.
            CommonStatusCodes.SUCCESS -> runCatching {
                val consentIntent = if (SDK_INT >= TIRAMISU) {
                    checkNotNull(intent.extras).getParcelable(
                        SmsRetriever.EXTRA_CONSENT_INTENT,
                        Intent::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    intent.extras?.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                }
                // A missing consent intent throws inside runCatching, so onSuccess is skipped and
                // nothing is launched.
                checkNotNull(consentIntent)
            }.onSuccess { consentLauncher.launch(it) }
            else -> Unit
        }
    }
}

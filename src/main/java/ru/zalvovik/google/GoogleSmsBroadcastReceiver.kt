/*
 * Handles SMS Retriever broadcasts. On success it passes the consent intent to consentLauncher,
 * and it only logs a timeout or any other status.
 */
package ru.zalvovik.google

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import timber.log.Timber

internal class GoogleSmsBroadcastReceiver : BroadcastReceiver() {

    /**
     * Must be set before a successful broadcast arrives; if it is not, the access throws inside
     * runCatching and is only logged.
     */
    lateinit var consentLauncher: ActivityResultLauncher<Intent>
    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            // This cast to non-null Status throws if the extras or the status are missing, and it
            // sits outside runCatching.
            val smsRetrieverStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as Status

            when (smsRetrieverStatus.statusCode) {
                CommonStatusCodes.SUCCESS -> runCatching {
                    // A missing consent intent is skipped without logging.
                    extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)?.let { consentIntent ->
                        consentLauncher.launch(consentIntent)
                    }
                }.onFailure { Timber.e(it) }
                CommonStatusCodes.TIMEOUT -> Timber.e("GoogleSmsBroadcastReceiver::onReceive() -> TIMEOUT")
                else -> Timber.e("GoogleSmsBroadcastReceiver::onReceive() -> FAIL")
            }
        }
    }
}

package ru.zalvovik.mobile.paymentsdk.internal.smsretriever

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Activity result contract for reading an SMS message.
 */
class SmsRetrieverContract : ActivityResultContract<Intent, Result<String>>() {

    // The input is the consent Intent itself.
    override fun createIntent(context: Context, input: Intent): Intent = input

    // Wraps the received SMS text, or a failure, in a kotlin Result.
    override fun parseResult(resultCode: Int, intent: Intent?): Result<String> {
        // Cancel and every other code than RESULT_OK become a failure.
        if (resultCode != Activity.RESULT_OK) {
            return Result.failure(IllegalStateException("resultCode != Activity.RESULT_OK"))
        }
        // A null intent or a missing message extra is treated like an absent message.
        val message = intent?.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
            ?: return Result.failure(IllegalStateException("SMS message is null"))
        return Result.success(message)
    }
}

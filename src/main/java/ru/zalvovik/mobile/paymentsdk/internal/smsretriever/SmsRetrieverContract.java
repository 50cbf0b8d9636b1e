/*
 * Passes an already-built Intent to the activity-result API unchanged. The returned Intent becomes
 * either the text from its SMS message extra or an IllegalStateException that says why no text was
 * found.
 */
package ru.zalvovik.mobile.paymentsdk.internal.smsretriever;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.t;
import kotlin.u;

public final class SmsRetrieverContract extends ActivityResultContract {
    @Override
    public final Intent createIntent(Context context, Object input) {
        // The input must already be an Intent, or the cast throws ClassCastException.
        return (Intent) input;
    }

    // Wraps the received SMS text, or a failure, in a kotlin Result.
    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        Object obj;
        // -1 is Activity.RESULT_OK; any other code, including a cancel, takes the failure branch.
        if (resultCode == -1) {
            obj = intent != null ? intent.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE") : null;
            // This branch is reached when the returned intent is null or lacks the extra, so an OK
            // result with no text still ends as a failure.
            if (obj == null) {
                t.a companion = t.c;
                obj = u.a(new IllegalStateException("SMS message is null"));
            }
        } else {
            t.a companion = t.c;
            obj = u.a(new IllegalStateException("resultCode != Activity.RESULT_OK"));
        }
        return t.a(t.b(obj));
    }
}

/*
 * Listens for SMS user-consent broadcasts from Google Play services. registerLauncher builds a
 * GoogleSmsBroadcastReceiver tied to the given activity result launcher, registers it for the
 * SMS-retrieved action, then starts the consent request and logs its outcome. stopRetrieval
 * unregisters the receiver kept in the receiver field, so it has an effect only after
 * registerLauncher.
 */
package ru.zalvovik.google;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.Task;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.zalvovik.smsretriever.SmsRetrieverController;

import timber.log.Timber;

public final class GoogleSmsRetriever implements SmsRetrieverController {

    public final Context context;

    /**
     * Null until registerLauncher runs, which is why stopRetrieval checks it before unregistering.
     */
    public BroadcastReceiver receiver;

    public GoogleSmsRetriever(Context context) {
        this.context = context;
    }

    @Override
    public void stopRetrieval() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
        }
    }

    @Override
    public void registerLauncher(ActivityResultLauncher<Intent> launcher) {
        BroadcastReceiver smsReceiver = new GoogleSmsBroadcastReceiver();

        ((GoogleSmsBroadcastReceiver) smsReceiver).setConsentLauncher(launcher);
        receiver = smsReceiver;

        // From API 33 on, the overload with an export flag is used. RECEIVER_EXPORTED lets the
        // broadcast from Play services reach the receiver, and the permission argument admits only
        // senders that hold it.
        if (Build.VERSION.SDK_INT < 33) {
            context.registerReceiver(smsReceiver, new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"),
                    "com.google.android.gms.auth.api.phone.permission.SEND", null);
        } else {
            context.registerReceiver(smsReceiver, new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"),
                    "com.google.android.gms.auth.api.phone.permission.SEND", null, Context.RECEIVER_EXPORTED);
        }

        // A null sender number asks for consent to an SMS from any sender.
        Task<Void> task  = SmsRetriever.getClient(context).startSmsUserConsent(null);

        Function1<Void, Unit> callback = input -> {
            Timber.d("SMS Received");
            return Unit.INSTANCE;
        };

        task.addOnSuccessListener(aVoid -> callback.invoke(aVoid))
                .addOnCanceledListener(() -> Timber.d("SMS receiving canceled"))
                .addOnFailureListener(e -> Timber.e(e));
    }
}

/*
 * Navigation target that opens a stored URL outside the SDK. createIntent returns an ACTION_VIEW
 * intent for the parsed URL, so the system chooses the app that handles it, and the activity
 * argument is not used.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation;

import android.content.Intent;
import android.net.Uri;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.navigation.androidx.ActivityScreen;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.root.presentation.RootActivity;

public final class UrlIntentProvider implements ActivityScreen {

    public final String url;

    public UrlIntentProvider(String url) {
        this.url = url;
    }

    @Override
    public final Intent createIntent(RootActivity activity) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }
}

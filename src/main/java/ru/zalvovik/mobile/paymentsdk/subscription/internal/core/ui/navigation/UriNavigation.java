/*
 * Describes an activity screen that opens its Uri with an ACTION_VIEW intent; fallback returns
 * null here and can be overridden, since neither the class nor that method is final.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.navigation;

import android.content.Intent;
import android.net.Uri;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.navigation.androidx.ActivityScreen;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.root.presentation.RootActivity;

public class UriNavigation implements ActivityScreen {

    public final Uri uri;

    public UriNavigation(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final Intent createIntent(RootActivity activity) {
        return new Intent(Intent.ACTION_VIEW, uri);
    }

    public ActivityScreen fallback() {
        return null;
    }
}

/*
 * Screen that opens the system dialer prefilled with a phone number, or yields no intent when the
 * device has no dialer.
 */
package ru.zalvovik.core.navigation.screens;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class DialerScreen extends SupportAppScreen {

    public final String phone;

    public DialerScreen(String phone) {
        this.phone = phone;
    }

    @Override
    public Intent getActivityIntent(Context context) {
        // For example, phone "123" becomes the URI tel:123, and ACTION_DIAL shows that number
        // without placing the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));

        // Returns null when no installed activity can handle the dial intent.
        if (intent.resolveActivity(context.getPackageManager()) != null)
            return intent;
        else
            return null;
    }
}

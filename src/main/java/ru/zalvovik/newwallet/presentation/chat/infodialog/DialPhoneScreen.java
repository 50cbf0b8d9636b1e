/*
 * Navigation screen that opens the phone dialer with a fixed tel: number already filled in,
 * leaving the user to start the call.
 */
package ru.zalvovik.newwallet.presentation.chat.infodialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class DialPhoneScreen extends SupportAppScreen {
    @Override
    public Intent getActivityIntent(Context context)
    {
        return new Intent(Intent.ACTION_DIAL, Uri.parse("tel:+70000000000"));
    }
}

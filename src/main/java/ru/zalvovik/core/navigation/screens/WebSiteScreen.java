/*
 * Screen that opens a URL in whatever activity handles ACTION_VIEW for it.
 */
package ru.zalvovik.core.navigation.screens;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class WebSiteScreen extends SupportAppScreen {

    public final String url;

    public WebSiteScreen(String url) {
        this.url = url;
    }

    @Override
    public Intent getActivityIntent(Context context) {
        // The url is parsed as given, and unlike DialerScreen the intent is returned without
        // checking for a handler.
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }
}

/*
 * Keeps a Context and asks Google Play services whether they are usable on it; a result of 0 is
 * the SUCCESS code.
 */
package ru.zalvovik.common.utils;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;

public final class GooglePlayChecker {
    public final Context context;

    public GooglePlayChecker(Context context) {
        this.context = context;
    }

    public final boolean isGooglePlayAvailable() {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this.context) == 0;
    }
}

/*
 * Chooses the icon for a payment of unknown kind from the app's drawables, using the green variant
 * for a dark theme and the plain one otherwise. A static helper lets callers leave out the theme
 * argument, which then defaults to light.
 */
package ru.zalvovik.newwallet.feature.historypayment.details.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import ru.zalvovik.newwallet.DrawableIds;

public final class UnknownPaymentIconProvider {
    public static final UnknownPaymentIconProvider INSTANCE = new UnknownPaymentIconProvider();

    /**
     * Bit 2 of mask marks isDarkTheme as omitted; for example, mask 2 forces false and yields the
     * plain icon, while mask 0 keeps the caller's value.
     */
    public static Drawable getUnknownPaymentIcon$default(UnknownPaymentIconProvider unknownPaymentIconProvider, Context context, boolean isDarkTheme, int mask, Object marker) {
        if ((mask & 2) != 0) {
            isDarkTheme = false;
        }
        return unknownPaymentIconProvider.getUnknownPaymentIcon(context, isDarkTheme);
    }

    public final Drawable getUnknownPaymentIcon(Context context, boolean isDarkTheme) {
        // The drawable is resolved against the context's theme, so any theme attributes in it take
        // that theme's values.
        return ResourcesCompat.getDrawable(context.getResources(), isDarkTheme ? DrawableIds.ic_history_unknown_payment_green : DrawableIds.ic_history_unknown_payment, context.getTheme());
    }

}

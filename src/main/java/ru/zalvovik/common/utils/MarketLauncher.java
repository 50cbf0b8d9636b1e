/*
 * Opens an app's store page. launchMarket first tries the store app intent from MarketStore. If no
 * activity resolves, launchBrowser tries the browser intent, then the caller's onNotFound
 * callback, then an alert dialog with a store-specific message. rateApp detects the store for the
 * running app's own package before taking this path. The $default methods null out onNotFound when
 * its bit is set in mask. The result is true only when a store or browser activity was started.
 */
package ru.zalvovik.common.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class MarketLauncher {
    public static final MarketLauncher INSTANCE = new MarketLauncher();

    /**
     * When bit 8 is set in mask, onNotFound becomes null, so a failed fallback ends in the dialog.
     */
    public static boolean openStore$default(MarketLauncher marketLauncher, Context context, String appPackageName, MarketStore marketStore, kotlin.jvm.functions.Function0 onNotFound, int mask, Object marker) {
        if ((mask & 8) != 0) {
            onNotFound = null;
        }
        return marketLauncher.openStore(context, appPackageName, marketStore, onNotFound);
    }

    /**
     * Bit 2 clears onNotFound in the same way for rateApp.
     */
    public static boolean rateApp$default(MarketLauncher marketLauncher, Context context, kotlin.jvm.functions.Function0 onNotFound, int mask, Object marker) {
        if ((mask & 2) != 0) {
            onNotFound = null;
        }
        return marketLauncher.rateApp(context, onNotFound);
    }

    public final boolean openStore(Context context, String appPackageName, MarketStore marketStore, kotlin.jvm.functions.Function0 onNotFound) {
        return launchMarket(context, marketStore, appPackageName, onNotFound);
    }

    public final boolean rateApp(Context context, kotlin.jvm.functions.Function0 onNotFound) {
        String packageName = context.getPackageName();
        MarketStore marketStore = MarketStore.Companion.detectMarket(context, packageName);
        // AppGallery is addressed by its store app id instead of the package name
        return launchMarket(context, marketStore, marketStore == MarketStore.APP_GALLERY ? "YOUR_APP_GALLERY_APP_ID" : packageName, onNotFound);
    }

    /**
     * Returns false whenever no browser resolves, whether onNotFound ran or the dialog was shown,
     * so the result cannot tell those two cases apart.
     */
    public final boolean launchBrowser(Context context, MarketStore marketStore, String appPackageName, kotlin.jvm.functions.Function0 onNotFound) {
        Intent browserIntent = marketStore.getBrowserIntent(appPackageName);
        boolean browserFound = browserIntent.resolveActivity(context.getPackageManager()) != null;
        if (browserFound) {
            context.startActivity(browserIntent);
        } else if (onNotFound != null) {
            onNotFound.invoke();
        } else {
            // The title and button texts are shared by every store; only the message comes from
            // the store, through getMessageResId.
            new MaterialAlertDialogBuilder(context, ThemeResources.AlertDialogTheme).setTitle(context.getString(StringResources.rating_dialog_not_find_activity_title)).setMessage(context.getString(marketStore.getMessageResId())).setPositiveButton(context.getString(StringResources.ok), new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int which) {
                    MarketLauncher.dismissDialog(dialogInterface, which);
                }
            }).show();
        }
        return browserFound;
    }

    /**
     * Positive-button handler: it closes the dialog and ignores which button was pressed.
     */
    public static final void dismissDialog(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }

    public final boolean launchMarket(Context context, MarketStore marketStore, String appPackageName, kotlin.jvm.functions.Function0 onNotFound) {
        Intent marketIntent = marketStore.getMarketIntent(appPackageName);
        // A null from resolveActivity means no installed app handles the intent; checking first
        // avoids the ActivityNotFoundException that startActivity would throw.
        if (marketIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(marketIntent);
            return true;
        }
        return launchBrowser(context, marketStore, appPackageName, onNotFound);
    }
}

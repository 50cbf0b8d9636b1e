/*
 * Bridges purchase navigation to MainRouter, answering screen requests in three ways. A deep link
 * becomes a list with at most one screen, argument-based requests become a PurchaseGoodScreen, and
 * a request without arguments gets DefaultPurchaseGoodScreen. For example, a link whose query has
 * good=42 yields one screen wrapping NeedLoadGoodInfo("42"), while a link without that parameter
 * yields an empty list.
 */
package ru.zalvovik.features.goods.purchase.impl;

import android.net.Uri;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import ru.zalvovik.core.navigation.FragmentNavigationScreen;
import ru.zalvovik.core.navigation.bridge.ArgsScreenBridge;
import ru.zalvovik.core.navigation.bridge.NavigationBridgeKt;
import ru.zalvovik.core.navigation.old.MainRouter;
import ru.zalvovik.features.goods.purchase.api.PurchaseGoodScreenParams;
import ru.zalvovik.features.goods.purchase.api.PurchaseScreen;

public final class PurchaseScreenRouter extends ArgsScreenBridge implements PurchaseScreen {

    public PurchaseScreenRouter(MainRouter mainRouter) {
        super(mainRouter);
    }

    @Override
    public String getScreenKey() {
        return PurchaseScreen.super.getScreenKey();
    }

    // Opens the purchase screen for the good id given in the deep link's "good" query parameter
    @Override
    public Object createScreen(String deepLink, Continuation $completion) {
        String result;
        Uri uri = Uri.parse(deepLink);
        try {
            // Uri.getQueryParameter throws for URIs that are not hierarchical; the catch turns
            // that into a missing id.
            result = uri.getQueryParameter("good");
        } catch (Throwable e) {
            result = null;
        }
        // When reading failed, the id falls back to the empty string.
        String goodId = result == null ? "" : result;
        // An empty or absent id produces no screen rather than a screen without a good.
        if (goodId.length() == 0) {
            return CollectionsKt.emptyList();
        }
        return CollectionsKt.listOf(NavigationBridgeKt.wrapProviderWithArgs(this, new PurchaseGoodScreenParams.NeedLoadGoodInfo(goodId)));
    }

    @Override
    public FragmentNavigationScreen getScreenWithArgs(Object args) {
        // Any argument that is not PurchaseGoodScreenParams fails this cast with
        // ClassCastException.
        return getScreenWithArgs((PurchaseGoodScreenParams) args);
    }

    public FragmentNavigationScreen getScreenWithArgs(PurchaseGoodScreenParams args) {
        return new PurchaseGoodScreen(args);
    }

    @Override
    public FragmentNavigationScreen provideScreen() {
        return new DefaultPurchaseGoodScreen();
    }
}

/*
 * Bridges the goods list into argument-driven navigation under the key "purchase". createScreen
 * turns a key string into one screen carrying GoodsScreenParams, provideScreen gives the
 * argument-free default, and getScreenWithArgs wraps given params in a GoodsParamsScreen. The
 * MainRouter is handed to ArgsScreenBridge.
 */
package ru.zalvovik.features.goods.list.impl.navigation;

import android.net.Uri;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;

import ru.zalvovik.core.navigation.FragmentNavigationScreen;
import ru.zalvovik.core.navigation.bridge.ArgsScreenBridge;
import ru.zalvovik.core.navigation.bridge.NavigationBridgeKt;
import ru.zalvovik.core.navigation.old.MainRouter;
import ru.zalvovik.features.goods.list.api.domain.GoodCategoryType;
import ru.zalvovik.features.goods.list.api.navigation.GoodsListNavigationApi;
import ru.zalvovik.features.goods.list.api.navigation.GoodsScreenParams;

public final class GoodsListNavigationImpl extends ArgsScreenBridge<GoodsScreenParams> implements GoodsListNavigationApi {

    public GoodsListNavigationImpl(MainRouter router) {
        super(router);
    }

    @Override
    public String getScreenKey() {
        // Delegates to the interface default, so the key stays "purchase".
        return GoodsListNavigationApi.super.getScreenKey();
    }

    @Override
    public Object createScreen(String key, Continuation continuation) {
        Object result;

        Uri uri = Uri.parse(key);
        GoodCategoryType activeCategory;
        try {
            Object categoryParam = uri.getQueryParameter("activeCategory");

            // String.valueOf turns a missing parameter into the text "null", so valueOf throws for
            // it just as for a name that is not a GoodCategoryType constant. For example,
            // "?activeCategory=FOO" with no FOO constant ends in the catch block, and the match is
            // case-sensitive.
            result = GoodCategoryType.valueOf(String.valueOf(categoryParam));
        } catch (Throwable e) {
            result = null;
        }
        // A missing or unknown category leaves no category preselected
        activeCategory = (GoodCategoryType) result;
        // Returns a one-element list, and the goods list in the params is always empty here.
        return CollectionsKt.listOf(NavigationBridgeKt.toScreenWithArgs(this, new GoodsScreenParams(activeCategory, CollectionsKt.emptyList())));
    }

    @Override
    public FragmentNavigationScreen provideScreen() {
        return new EmptyGoodsScreen();
    }

    @Override
    public FragmentNavigationScreen getScreenWithArgs(GoodsScreenParams args) {
        // Each call wraps the given params in a new screen.
        return new GoodsParamsScreen(args);
    }
}

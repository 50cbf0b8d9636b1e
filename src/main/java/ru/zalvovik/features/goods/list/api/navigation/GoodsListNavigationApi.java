/*
 * Navigation contract for the goods list, keyed by the fixed screen key "purchase".
 */
package ru.zalvovik.features.goods.list.api.navigation;

import ru.zalvovik.core.navigation.api.ArgsKeyedScreen;

public interface GoodsListNavigationApi extends ArgsKeyedScreen {

    @Override
    default String getScreenKey() {
        return "purchase";
    }
}

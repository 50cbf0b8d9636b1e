/*
 * Purchase navigation contract whose default screen key is "purchase"; PurchaseScreenRouter reuses
 * it.
 */
package ru.zalvovik.features.goods.purchase.api;

import ru.zalvovik.core.navigation.api.ArgsKeyedScreen;

public interface PurchaseScreen extends ArgsKeyedScreen {

    @Override
    default String getScreenKey() {
        return "purchase";
    }
}

/*
 * Gives every implementer the fixed screen key account through a default getScreenKey.
 */
package ru.zalvovik.features.main.account.api.navigation;

import ru.zalvovik.core.navigation.api.ScreenKeyProvider;

public interface AccountNavigation extends ScreenKeyProvider {

    @Override
    default String getScreenKey() {
        return "account";
    }
}

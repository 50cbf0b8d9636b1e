/*
 * Navigation contract for the finance feature that fixes its screen key to "finance" through a
 * default method.
 */
package ru.zalvovik.newwallet.feature.account.finances.navigator;

import ru.zalvovik.core.navigation.api.ArgsKeyedScreen;

public interface FinanceNavigatorContract extends ArgsKeyedScreen {

    @Override
    default String getScreenKey() {
        return "finance";
    }
}

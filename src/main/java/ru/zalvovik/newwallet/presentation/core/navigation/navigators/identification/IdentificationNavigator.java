/*
 * Keyed-screen contract for identification navigation, whose default key is the fixed string
 * "identification".
 */
package ru.zalvovik.newwallet.presentation.core.navigation.navigators.identification;

import ru.zalvovik.core.navigation.api.ArgsKeyedScreen;

public interface IdentificationNavigator extends ArgsKeyedScreen {
    @Override
    default String getScreenKey() { return "identification"; }
}

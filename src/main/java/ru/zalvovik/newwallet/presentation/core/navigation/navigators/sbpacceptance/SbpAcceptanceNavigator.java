/*
 * Keyed-screen contract for SBP acceptance navigation, with the fixed default key "confirmation".
 */
package ru.zalvovik.newwallet.presentation.core.navigation.navigators.sbpacceptance;

import ru.zalvovik.core.navigation.api.ArgsKeyedScreen;

public interface SbpAcceptanceNavigator extends ArgsKeyedScreen {
    @Override
    default String getScreenKey() { return "confirmation"; }
}

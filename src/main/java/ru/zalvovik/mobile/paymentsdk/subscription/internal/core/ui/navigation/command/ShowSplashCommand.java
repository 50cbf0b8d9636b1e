/*
 * Navigation command holding the SplashFragmentFactory for the splash screen, stored in a public
 * final field set once by the constructor.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.navigation.command;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.navigation.NavigationCommand;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.presentation.SplashFragmentFactory;

public final class ShowSplashCommand implements NavigationCommand {

    public final SplashFragmentFactory splashScreen;

    public ShowSplashCommand(SplashFragmentFactory splashScreen) {
        this.splashScreen = splashScreen;
    }
}

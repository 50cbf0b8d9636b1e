/*
 * Wraps a NavigationTarget; RootNavigator.navigate checks whether the target is a FragmentScreen
 * to decide if a dialog on top is dismissed first.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.navigation.command;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.navigation.NavigationCommand;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.navigation.NavigationTarget;

public final class NavigateCommand implements NavigationCommand {

    public final NavigationTarget navigation;

    public NavigateCommand(NavigationTarget navigation) {
        this.navigation = navigation;
    }
}

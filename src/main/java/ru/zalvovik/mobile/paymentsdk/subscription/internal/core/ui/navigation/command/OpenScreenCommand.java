/*
 * Navigation command holding the FragmentScreen to open, kept in a public final field set once by
 * the constructor.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.navigation.command;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.navigation.NavigationCommand;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.navigation.androidx.FragmentScreen;

public final class OpenScreenCommand implements NavigationCommand {

    public final FragmentScreen target;

    public OpenScreenCommand(FragmentScreen target) {
        this.target = target;
    }
}

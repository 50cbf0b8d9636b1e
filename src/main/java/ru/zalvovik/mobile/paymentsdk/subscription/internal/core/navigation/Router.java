/*
 * Forwards navigation commands to the attached navigator, or queues them in pendingCommands while
 * none is attached.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.navigation;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.navigation.androidx.FragmentNavigator;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.navigation.RootNavigator;

public final class Router
{

    /**
     * Null until a navigator is attached; navigate reads it on each call.
     */
    public FragmentNavigator navigator;
    // Commands issued while no navigator is attached
    public final ArrayList<NavigationCommand> pendingCommands = new ArrayList<>();

    public Router() {
        new Handler(Looper.getMainLooper());
    }

    public final void navigate(NavigationCommand command) {
        FragmentNavigator fragmentNavigator = this.navigator;
        if (fragmentNavigator != null) {
            ((RootNavigator) fragmentNavigator).applyCommand(command);
        } else {
            // Queued commands stay in the list; nothing in this class removes or replays them.
            this.pendingCommands.add(command);
        }
    }
}

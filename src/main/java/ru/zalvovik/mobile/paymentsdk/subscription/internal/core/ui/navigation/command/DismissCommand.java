/*
 * A navigation command with no data; its type alone is the signal.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.navigation.command;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.navigation.NavigationCommand;

public final class DismissCommand implements NavigationCommand {
}

/*
 * Marker interface for commands passed to Router.navigate and FragmentNavigator.applyCommand.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.navigation;

public interface NavigationCommand {
}

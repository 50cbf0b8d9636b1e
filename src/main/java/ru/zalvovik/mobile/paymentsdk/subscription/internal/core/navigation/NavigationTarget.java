package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.navigation;

/**
 * Marker type. FragmentNavigator acts only on ActivityScreen and FragmentScreen targets.
 */
public interface NavigationTarget {
}

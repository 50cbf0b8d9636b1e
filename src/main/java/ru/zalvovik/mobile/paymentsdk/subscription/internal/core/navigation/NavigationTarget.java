package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.navigation;

/**
 * Marker type. FragmentNavigator acts only on ActivityScreen2 and FragmentScreen2 targets.
 */
public interface NavigationTarget {
}

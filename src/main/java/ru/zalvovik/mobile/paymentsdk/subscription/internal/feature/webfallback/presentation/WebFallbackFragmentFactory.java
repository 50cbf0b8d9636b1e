/*
 * Supplies the web fallback screen to fragment navigation, and each createFragment call builds a
 * new WebFallbackFragment.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.webfallback.presentation;

import androidx.fragment.app.Fragment;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.navigation.androidx.FragmentScreen;

public final class WebFallbackFragmentFactory implements FragmentScreen {
    @Override
    public Fragment createFragment() {
        return new WebFallbackFragment();
    }
}

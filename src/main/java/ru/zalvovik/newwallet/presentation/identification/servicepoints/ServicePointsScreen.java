/*
 * Gives the Cicerone router a screen that builds the service points fragment from a stored string
 * parameter.
 */
package ru.zalvovik.newwallet.presentation.identification.servicepoints;

public final class ServicePointsScreen extends ru.terrakok.cicerone.android.support.SupportAppScreen {
    public final String params;

    public ServicePointsScreen(String params) {
        this.params = params;
    }

    @Override
    public ru.zalvovik.newwallet.presentation.identification.servicepoints.ServicePointsFragment getFragment() {
        // Each call creates a new fragment and wraps the same stored string in fresh
        // ServicePointsParams.
        return ServicePointsFragment.Companion.newInstance(new ServicePointsParams(params));
    }
}

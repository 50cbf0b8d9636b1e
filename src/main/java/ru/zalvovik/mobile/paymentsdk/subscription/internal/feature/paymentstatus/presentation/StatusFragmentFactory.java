/*
 * Screen entry that creates a new StatusFragment carrying the given StatusParams in its arguments.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation;

import androidx.fragment.app.Fragment;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.navigation.androidx.FragmentScreen;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation.redesign.StatusFragment;

public final class StatusFragmentFactory implements FragmentScreen {

    public final StatusParams state;

    public StatusFragmentFactory(StatusParams state) {
        this.state = state;
    }

    @Override
    public Fragment createFragment() {
        final StatusParams params = state;
        final Fragment fragment = new StatusFragment();
        final kotlin.Pair[] pairs = new kotlin.Pair[]{
            kotlin.TuplesKt.to("INITIAL_PARAMS", params),
        };
        // The parameters go in a bundle under the key INITIAL_PARAMS, and code reading them back
        // must use the same key. Each call builds a fresh fragment.
        fragment.setArguments(androidx.core.os.BundleKt.bundleOf(pairs));
        return fragment;
    }
}

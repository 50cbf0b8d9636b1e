package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation;

import androidx.fragment.app.Fragment;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.navigation.androidx.FragmentScreen2;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation.redesign.StatusFragment2;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation.redesign.StatusFragmentCompanion;

public final class StatusFragmentFactory implements FragmentScreen2 {

    public final StatusParams2 state;

    public StatusFragmentFactory(StatusParams2 state) {
        this.state = state;
    }

    @Override
    public Fragment createFragment() {
        final StatusFragmentCompanion companion = StatusFragment2.Companion;
        final StatusParams2 params = state;
        final Fragment fragment = new StatusFragment2();
        // Params travel in the fragment arguments under INITIAL_PARAMS. This means they come back
        // when the system recreates the fragment.
        final kotlin.r[] pairs = new kotlin.r[]{
            kotlin.y.a("INITIAL_PARAMS", params),
        };
        fragment.setArguments(androidx.core.os.d.b(pairs));
        return fragment;
    }
}

/*
 * Navigation destination that opens NewAutoRefillFragment with caller-supplied auto-refill
 * parameters, converting them into parcelable arguments when the fragment is built.
 */
package ru.zalvovik.features.autorefill.impl.navigation;

import androidx.fragment.app.Fragment;

import ru.zalvovik.core.navigation.FragmentNavigationScreen;
import ru.zalvovik.features.autorefill.api.navigation.model.AutoRefillParams;
import ru.zalvovik.features.autorefill.impl.presentation.newautorefill.NewAutoRefillFragment;

public final class ArgsAutoRefillScreenDestination extends FragmentNavigationScreen {
    public final AutoRefillParams params;

    public ArgsAutoRefillScreenDestination(AutoRefillParams params) {
        this.params = params;
    }

    @Override
    public Fragment createFragment() {
        // Mapping runs on every createFragment call, so each fragment gets fresh args; params must
        // not be null because the mapper reads its fields directly.
        return NewAutoRefillFragment.Companion.newInstance(AutoRefillArgsMapper.toAutoRefillArgs(params));
    }
}

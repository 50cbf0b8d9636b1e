/*
 * Destination that opens NewAutoRefillFragment with no preset auto-refill type or limits.
 */
package ru.zalvovik.features.autorefill.impl.navigation;

import androidx.fragment.app.Fragment;

import ru.zalvovik.core.navigation.FragmentNavigationScreen;
import ru.zalvovik.features.autorefill.impl.presentation.newautorefill.NewAutoRefillFragment;

public final class NewAutoRefillScreenDestination extends FragmentNavigationScreen {

    @Override
    public Fragment createFragment() {
        // Both parts are null, which is what toAutoRefillArgs produces for params with no type and
        // no limits.
        return NewAutoRefillFragment.Companion.newInstance(new AutoRefillArgs(null, null));
    }
}

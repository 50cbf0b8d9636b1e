/*
 * A navigation target that is shown by supplying a new Fragment from createFragment.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.navigation.androidx;

import androidx.fragment.app.Fragment;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.navigation.NavigationTarget;

public interface FragmentScreen extends NavigationTarget
{
    public Fragment createFragment();
}

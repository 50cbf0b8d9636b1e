/*
 * Router screen that produces its fragment by delegating to the AcceptanceRemoveFragment
 * companion's create each time the fragment is requested.
 */
package ru.zalvovik.features.removeaccount.impl.acceptance;

import androidx.fragment.app.Fragment;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class AcceptanceScreen extends SupportAppScreen {
    @Override
    public Fragment getFragment() {
        return AcceptanceRemoveFragment.Companion.create();
    }
}

/*
 * Router screen that builds its fragment through RemoveReasonsFragment's companion newInstance
 * whenever the fragment is requested.
 */
package ru.zalvovik.features.removeaccount.impl.reasons;

import androidx.fragment.app.Fragment;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class ReasonsScreen extends SupportAppScreen {
    @Override
    public Fragment getFragment() {
        return RemoveReasonsFragment.Companion.newInstance();
    }
}

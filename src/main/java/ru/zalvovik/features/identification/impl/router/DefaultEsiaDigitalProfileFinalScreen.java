/*
 * Creates the fragment for EsiaDigitalProfileFinalRouter's no-argument screen: each createFragment
 * call asks EsiaDigitalProfileFinalFragment.Factory for a fragment built from the shared
 * DefaultParams instance, unlike EsiaDigitalProfileFinalScreen, which takes its params from the
 * caller.
 */
package ru.zalvovik.features.identification.impl.router;

import androidx.fragment.app.Fragment;

import ru.zalvovik.core.navigation.FragmentNavigationScreen;
import ru.zalvovik.features.identification.api.model.EsiaDigitalProfileFinalParam;
import ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.finalscreen.presentation.EsiaDigitalProfileFinalFragment;

public final class DefaultEsiaDigitalProfileFinalScreen extends FragmentNavigationScreen {

    @Override
    public Fragment createFragment() {
        return EsiaDigitalProfileFinalFragment.Factory
                .newInstance(EsiaDigitalProfileFinalParam.DefaultParams.INSTANCE);
    }
}

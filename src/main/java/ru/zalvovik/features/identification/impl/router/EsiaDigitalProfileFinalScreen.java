/*
 * Carries caller-supplied EsiaDigitalProfileFinalParam to the fragment: the params are stored at
 * construction and passed to EsiaDigitalProfileFinalFragment.Factory on every createFragment call,
 * so each fragment built from one screen object gets the same params.
 */
package ru.zalvovik.features.identification.impl.router;

import androidx.fragment.app.Fragment;

import ru.zalvovik.core.navigation.FragmentNavigationScreen;
import ru.zalvovik.features.identification.api.model.EsiaDigitalProfileFinalParam;
import ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.finalscreen.presentation.EsiaDigitalProfileFinalFragment;

public final class EsiaDigitalProfileFinalScreen extends FragmentNavigationScreen {

    public final EsiaDigitalProfileFinalParam params;

    public EsiaDigitalProfileFinalScreen(EsiaDigitalProfileFinalParam params) {
        this.params = params;
    }

    @Override
    public Fragment createFragment() {
        return EsiaDigitalProfileFinalFragment.Factory.newInstance(params);
    }
}

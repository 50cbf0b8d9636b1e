/*
 * Navigation screen for the identification result; it keeps the parameters given at construction
 * and passes them to the fragment factory on every getFragment call.
 */
package ru.zalvovik.newwallet.feature.identification.result;

import androidx.fragment.app.Fragment;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class ResultScreen extends SupportAppScreen {

    public final IdentificationResultParams params;


    public ResultScreen(IdentificationResultParams identificationResultParams) {
        // Stored as given; null is not rejected here.
        params = identificationResultParams;
    }

    /**
     * Выбор фрагмента, который будет отображён.
     *
     * @return фрагмент, который будет отображён.
     */
    @Override
    public Fragment getFragment() {
        return IdentificationResultFragment.Companion.newInstance(params);
    }

}

package ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.presentation;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

/** Экран фичи идентификации по ЕСИА */
public final class EsiaProfileScreen extends SupportAppScreen {

    /**
     * Выбор фрагмента, который будет отображён.
     *
     * @return фрагмент, который будет отображён.
     */
    @Override
    public EsiaDigitalProfileFragment getFragment() {
        // Delegates to the fragment's companion factory; this screen has no arguments to pass.
        return EsiaDigitalProfileFragment.Companion.create();
    }

}

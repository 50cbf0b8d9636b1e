package ru.zalvovik.newwallet.feature.education;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

/**
 * Router screen for the education flow. It is used through the shared instance.
 */
public final class EducationScreen extends SupportAppScreen {

    /**
     * Fixed number of education pages, exposed as a compile-time constant.
     */
    public static final int pageCount = 8;

    public static final EducationScreen instance = new EducationScreen();

    /**
     * Returns whatever EducationFragment.Companion.create() produces each time the router
     * asks for this screen.
     */
    @Override
    public EducationFragment getFragment() {
        return EducationFragment.Companion.create();
    }
}

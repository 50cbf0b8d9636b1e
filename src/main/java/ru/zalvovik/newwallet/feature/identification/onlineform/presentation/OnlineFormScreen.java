/*
 * Navigation screen for the online form: one shared instance whose getFragment asks the
 * OnlineFormFragment companion factory for a fragment on each call.
 */
package ru.zalvovik.newwallet.feature.identification.onlineform.presentation;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class OnlineFormScreen extends SupportAppScreen {

    /**
     * Set to 8 in the static block below; not read within this class.
     */
    public static final int spanCount;


    public static final OnlineFormScreen instance = new OnlineFormScreen();

    static {
        spanCount = 8;
    }

    /**
     * Выбор фрагмента, который будет отображён.
     *
     * @return фрагмент, который будет отображён.
     */
    @Override
    public OnlineFormFragment getFragment() {
        return OnlineFormFragment.Companion.newInstance();
    }

}

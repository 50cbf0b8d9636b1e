/*
 * Navigation screen with no arguments; each getFragment call asks TariffConditionFragment's
 * factory for an instance.
 */
package ru.zalvovik.newwallet.feature.digitalcard.tariffcondition.presentation;

import org.jetbrains.annotations.NotNull;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class TariffConditionScreen extends SupportAppScreen {

    public TariffConditionScreen() {

    }

    @NotNull
    @Override
    public TariffConditionFragment getFragment() {
        return TariffConditionFragment.Companion.newInstance();
    }
}

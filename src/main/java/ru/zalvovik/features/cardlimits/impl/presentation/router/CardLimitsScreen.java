/*
 * Navigation screen that builds the card-limits fragment through CardLimitsFragment's companion
 * factory.
 */
package ru.zalvovik.features.cardlimits.impl.presentation.router;

import ru.zalvovik.core.navigation.FragmentNavigationScreen;
import ru.zalvovik.features.cardlimits.impl.presentation.CardLimitsFragment;

public final class CardLimitsScreen extends FragmentNavigationScreen {

    @Override
    public CardLimitsFragment createFragment() {
        return CardLimitsFragment.Companion.newInstance();
    }
}

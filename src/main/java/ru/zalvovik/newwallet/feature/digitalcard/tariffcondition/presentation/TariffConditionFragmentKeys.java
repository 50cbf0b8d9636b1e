package ru.zalvovik.newwallet.feature.digitalcard.tariffcondition.presentation;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the same string as TariffConditionScreenKeys.screenKey. The field is not final.
 */
public abstract class TariffConditionFragmentKeys {

    // Fully qualified class name used as a lookup key.
    @NotNull
    public static String fragmentKey = "ru.zalvovik.newwallet.feature.digitalcard.tariffcondition.presentation.o";

}

package ru.zalvovik.newwallet.feature.digitalcard.tariffcondition.presentation;

/**
 * Holds the same string as TariffConditionFragmentKeys.fragmentKey. The field is not final.
 */
public abstract class TariffConditionScreenKeys {

    // Fully qualified class name used as a lookup key.
    public static String screenKey = "ru.zalvovik.newwallet.feature.digitalcard.tariffcondition.presentation.o";

}

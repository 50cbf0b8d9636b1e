/*
 * isEnabled always returns true and reads no input or state.
 */
package ru.zalvovik.newwallet.feature.digitalcard.tariffcondition.presentation;

public abstract class TariffConditionFlags {

    public static boolean isEnabled()  {
        return true;
    }

}

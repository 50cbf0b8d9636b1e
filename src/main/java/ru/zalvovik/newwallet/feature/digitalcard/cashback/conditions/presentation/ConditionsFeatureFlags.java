/*
 * Feature switch whose isEnabled returns true unconditionally, with no inputs.
 */
package ru.zalvovik.newwallet.feature.digitalcard.cashback.conditions.presentation;

public abstract class ConditionsFeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}

/*
 * Holds two regexes that match a whole string as a signed integer or a signed decimal.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.data;

import kotlin.text.Regex;

public abstract class NumberPatterns {

    /**
     * Matches "7" and "-42", but not "+7" or "".
     */
    public static final Regex integerPattern = new Regex("^-?\\d+$");

    /**
     * Needs digits on both sides of the dot, and the optional exponent takes capital E only:
     * "-1.5E-3" matches, while "1e3" and ".5" do not.
     */
    public static final Regex decimalPattern = new Regex("^-?\\d+\\.\\d+(?:E-?\\d+)?$");
}

/*
 * Checks whether a setting string has the required form. The static predicates return false
 * instead of throwing on bad numeric input. The factory methods wrap them as StringValidator
 * instances.
 */
package com.dradadex.sdk;

class SettingValidators
{
    public static boolean isNonNegativeInt(final String value)
    {
        try
        {
            // Null, non-numeric text and values outside the int range all throw, so they give
            // false; "-1" gives false and "0" gives true.
            return (Integer.parseInt(value) >= 0);
        }
        catch (final Exception exception)
        {
            return false;
        }
    }

    public static boolean isPositiveLong(final String value)
    {
        // The value must first parse as an int, so "3000000000" fails even though it fits in a
        // long; "0" passes the first check and fails the second.
        return (isNonNegativeInt(value) && Long.parseLong(value) > 0);
    }

    public static boolean isNonNegativeDouble(final String value)
    {
        try
        {
            // "NaN" parses but fails the comparison, so it gives false.
            return (Double.parseDouble(value) >= 0);
        }
        catch (final Exception exception)
        {
            return false;
        }
    }

    public static boolean isEnabledOrDisabled(final String value)
    {
        // A null value throws NullPointerException instead of returning false.
        return value.equals("enabled") || value.equals("disabled");
    }

    public static boolean isAlwaysValid(final String value)
    {
        return true;
    }

    /**
     * Each factory returns a method reference that fits StringValidator's single validate method.
     */
    public static StringValidator positiveLongValidator()
    {
        return SettingValidators::isPositiveLong;
    }

    public static StringValidator nonNegativeDoubleValidator()
    {
        return SettingValidators::isNonNegativeDouble;
    }

    public static StringValidator enabledOrDisabledValidator()
    {
        return SettingValidators::isEnabledOrDisabled;
    }

    public static StringValidator alwaysValidator()
    {
        return SettingValidators::isAlwaysValid;
    }
}

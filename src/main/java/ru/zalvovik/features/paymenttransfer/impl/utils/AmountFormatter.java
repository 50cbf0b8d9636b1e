/*
 * Drops an all-zero fraction from a dotted decimal string, so "150.00" becomes "150". "150.50",
 * "150." and "150" come back unchanged, and null throws.
 */
package ru.zalvovik.features.paymenttransfer.impl.utils;

public abstract class AmountFormatter {

    public static final String trimZeroFraction(String amount) {
        int dotIndex = amount.indexOf('.');
        if (dotIndex == -1 || amount.length() - 1 == dotIndex) return amount;
        CharSequence fraction = amount.substring(dotIndex + 1);
        for (int i = 0; i < fraction.length(); i++) {
            if (fraction.charAt(i) != '0') {
                return amount;
            }
        }
        return amount.substring(0, dotIndex);
    }
}

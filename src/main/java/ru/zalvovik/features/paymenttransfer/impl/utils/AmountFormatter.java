package ru.zalvovik.features.paymenttransfer.impl.utils;

import kotlin.text.d0;

public abstract class AmountFormatter {

    public static final String trimZeroFraction(String amount) {
        int dotIndex = d0.t0(amount, '.', 0, false, 6, null);
        // An amount with no dot, or with the dot at the reported index, is returned unchanged.
        if (dotIndex == -1 || d0.o0(amount) == dotIndex) return amount;
        CharSequence fraction = amount.substring(dotIndex + 1);
        // A single non-zero fraction digit keeps the amount exactly as given.
        for (int i = 0; i < fraction.length(); i++) {
            if (fraction.charAt(i) != '0') {
                return amount;
            }
        }
        return d0.v1(amount, '.', null, 2, null);
    }
}

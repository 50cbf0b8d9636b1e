/*
 * Compares by value, so 0.00 counts as zero although equals would reject it.
 */
package ru.zalvovik.newwallet.core.utils;

import java.math.BigDecimal;

public abstract class DecimalUtils {
    public static final boolean isZero(BigDecimal bigDecimal) {
        return bigDecimal.compareTo(BigDecimal.ZERO) == 0;
    }
}

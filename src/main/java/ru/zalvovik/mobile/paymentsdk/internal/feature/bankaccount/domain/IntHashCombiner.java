/*
 * Combines an int into a running hash; Integer.hashCode returns the value itself, so 5 with result
 * 2 and prime 31 gives (5 + 2) * 31 = 217.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.domain;

public abstract class IntHashCombiner {

    public static int combineIntHash(int hashCode, int result, int prime) {
        return (Integer.hashCode(hashCode) + result) * prime;
    }
}

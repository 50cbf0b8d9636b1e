/*
 * Adds a list's hash to result and multiplies by prime; under the List contract an empty list
 * hashes to 1, which gives (1 + result) * prime.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.network.error;

import java.util.List;

public abstract class ListHashCombiner {

    public static int combineListHash(List list, int result, int prime) {
        return (list.hashCode() + result) * prime;
    }
}

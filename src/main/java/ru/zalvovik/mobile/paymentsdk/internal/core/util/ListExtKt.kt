/*
 * Checks whether any item equals one of the given elements; an empty list gives false.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.util

fun <T> List<T?>.containsAny(vararg elements: T): Boolean {
    if (isEmpty()) return false
    for (el in this) if (el in elements) return true
    return false
}

/*
 * Holds a shared character constant, the no-break space U+00A0.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.util

internal object Character {
    /** No-break space */
    const val NBSP = '\u00A0'
}

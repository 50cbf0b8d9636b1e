/*
 * Supplies the fixed message text used when logging fatal unhandled errors.
 */
package com.dravotra.mvi.subscription

internal object FatalErrorMessage : () -> String {
    override fun invoke() = "Fatal unhandled error"
}

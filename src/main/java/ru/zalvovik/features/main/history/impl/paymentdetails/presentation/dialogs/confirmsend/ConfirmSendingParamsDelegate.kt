/*
 * Property delegate that reads ConfirmSendingDialogParams from a fragment's arguments bundle on
 * every access, without caching. It uses the typed getParcelable on API 33 and above and the
 * deprecated untyped form below that. It then returns the found value or the default, or throws.
 */
package ru.zalvovik.features.main.history.impl.paymentdetails.presentation.dialogs.confirmsend

import android.os.Build
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ConfirmSendingParamsDelegate(
    val key: String,
    private val defaultParams: ConfirmSendingDialogParams?
):ReadOnlyProperty<Fragment,ConfirmSendingDialogParams>{
    fun resolveParams(fragment: Fragment, property: KProperty<*>): ConfirmSendingDialogParams {
        // Throws IllegalStateException when the fragment has no arguments bundle at all.
        val bundle = fragment.requireArguments()
        val params = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable(key, ConfirmSendingDialogParams::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<ConfirmSendingDialogParams>(key)
        }

        val exception = UnsupportedOperationException(
            "Require argument ${ConfirmSendingDialogParams::class.java} is null"
        )
        // Missing argument falls back to the default, if one was given
        if (params == null) {
            // The exception is built on every read but thrown only when both the entry and the
            // default are null.
            return defaultParams ?: throw exception
        }
        return params
    }
    override fun getValue(thisRef: Fragment, property: KProperty<*>): ConfirmSendingDialogParams {
        return resolveParams(thisRef, property)
    }
}

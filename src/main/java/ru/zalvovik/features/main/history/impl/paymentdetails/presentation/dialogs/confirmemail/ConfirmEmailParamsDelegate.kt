/*
 * Property delegate that pulls ConfirmEmailDialogParams out of a fragment's arguments bundle on
 * every read, with no caching. It uses the typed getParcelable on API 33 and above and the
 * deprecated untyped call below that, then falls back to the default or throws.
 */
package ru.zalvovik.features.main.history.impl.paymentdetails.presentation.dialogs.confirmemail

import android.os.Build
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ConfirmEmailParamsDelegate(
    val key: String,
    private val defaultParams: ConfirmEmailDialogParams?
):ReadOnlyProperty<Fragment,ConfirmEmailDialogParams>{
    fun resolveParams(fragment: Fragment, property: KProperty<*>): ConfirmEmailDialogParams {
        // requireArguments throws IllegalStateException if the fragment has no arguments bundle.
        val bundle = fragment.requireArguments()
        val params = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable(key, ConfirmEmailDialogParams::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<ConfirmEmailDialogParams>(key)
        }

        val exception = UnsupportedOperationException(
            "Require argument ${ConfirmEmailDialogParams::class.java} is null"
        )
        // Missing argument falls back to the default, if one was given
        if (params == null) {
            // With a null default, as the dialog passes, this throws the exception built above.
            return defaultParams ?: throw exception
        }

        return params
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): ConfirmEmailDialogParams {
        return resolveParams(thisRef, property)
    }
}

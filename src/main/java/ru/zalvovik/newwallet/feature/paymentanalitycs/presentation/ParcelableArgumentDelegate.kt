/*
 * Property delegate that reads a Parcelable from a fragment's arguments by key, with an optional
 * default.
 */
package ru.zalvovik.newwallet.feature.paymentanalitycs.presentation

import android.os.Build
import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class ParcelableArgumentDelegate(
    private val key: String,
    private val defaultValue: Parcelable?,
) : ReadOnlyProperty<Fragment, Parcelable> {

    private fun resolveArgument(thisRef: Fragment, property: KProperty<*>): Parcelable {
        // requireArguments throws if the fragment has no arguments bundle, so defaultValue does
        // not cover that case.
        val args = thisRef.requireArguments()
        // From API 33 the typed getParcelable overload is used, asking specifically for
        // PaymentAnalyticsParams; older versions use the untyped, deprecated call.
        val value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable(key, PaymentAnalyticsParams::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable<Parcelable>(key)
        }
        // A missing value falls back to defaultValue, and only when both are null is an exception
        // thrown; nothing is cached, so the bundle is read again on every access.
        return value ?: defaultValue ?: throw UnsupportedOperationException(
            "Require argument ${PaymentAnalyticsParams::class.java} is null"
        )
    }

    override fun getValue(
        thisRef: Fragment,
        property: KProperty<*>,
    ): Parcelable = resolveArgument(thisRef, property)
}

/*
 * Reads a ServicePointsParams from a fragment's arguments Bundle under the given key. If the key
 * is missing it falls back to the default, and if that is null too it throws.
 */
package ru.zalvovik.newwallet.presentation.identification.servicepoints

import android.os.Build
import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ParcelableArgumentDelegate(
    private val key: String,
    private val default: ServicePointsParams?
) : ReadOnlyProperty<Fragment, ServicePointsParams> {
    /**
     * Runs on every property access, so nothing is cached. requireArguments throws if the fragment
     * has no arguments Bundle at all.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): ServicePointsParams {
        val bundle = thisRef.requireArguments()
        val parcelable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(key, ServicePointsParams::class.java)
        } else {
            bundle.getParcelable<ServicePointsParams>(key)
        }

        return parcelable
            ?: default
            ?: throw UnsupportedOperationException("Require argument ${ServicePointsParams::class.java} is null")
    }

}

/*
 * Property delegate that reads IdentificationParams from a fragment's arguments on every access.
 * It picks the Parcelable getter that fits the API level, then falls back to defaultValue, then
 * throws.
 */
package ru.zalvovik.newwallet.presentation.identification

import android.os.Build
import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

class StatusTypeArgumentDelegate(
    private val key: String,
    private val defaultValue: IdentificationParams? = null
) {
    operator fun getValue(
        thisRef: Fragment,
        property: KProperty<*>
    ): IdentificationParams {
        val args = thisRef.requireArguments()
        // Android 13 (TIRAMISU) and later use the class-typed getter. Older versions use the
        // generic one.
        val argsValue = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable(key, IdentificationParams::class.java)
        } else {
            args.getParcelable<IdentificationParams>(key)
        }
        // Thrown when both the stored value and defaultValue are null. If the fragment has no
        // arguments at all, requireArguments throws before this point.
        return argsValue ?: defaultValue ?: throw UnsupportedOperationException(
            "Require argument ${IdentificationParams::class.java} is null"
        )
    }
}

/*
 * Gives a fragment read-only access to a VersionStatusParams argument: each read pulls the
 * parcelable from the fragment's arguments bundle, substitutes the default when it is absent, and
 * throws when both are missing.
 */
package ru.zalvovik.newwallet.presentation.versioncheck

import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import androidx.fragment.app.Fragment
import ru.zalvovik.newwallet.presentation.versioncheck.model.VersionStatusParams
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

// Reads the parcelable fragment argument stored under key, falling back to default.
class ArgumentDelegate(
    private val key: String,
    private val default: VersionStatusParams? = null,
) : ReadOnlyProperty<Fragment, VersionStatusParams> {

    override fun getValue(thisRef: Fragment, property: KProperty<*>): VersionStatusParams =
        with(thisRef.requireArguments()) {
            // API 33 and up use the class-typed lookup; older releases only have the untyped one,
            // which is why the deprecation warning is suppressed.
            if (SDK_INT >= TIRAMISU) {
                getParcelable(key, VersionStatusParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelable(key)
            }
        }
            ?: default
            ?: throw UnsupportedOperationException("Require argument ${VersionStatusParams::class.java} is null")
}

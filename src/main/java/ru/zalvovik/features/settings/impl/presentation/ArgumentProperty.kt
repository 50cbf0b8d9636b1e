/*
 * Read-only delegate that reads a parcelable SettingsScreenParams from a fragment's arguments by
 * key. It falls back to a default and throws when both are absent.
 */
package ru.zalvovik.features.settings.impl.presentation

import android.os.Build
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import ru.zalvovik.features.settings.api.SettingsScreenParams

internal class ArgumentProperty(
    val key: String,
    val default: SettingsScreenParams?,
) : ReadOnlyProperty<Fragment, SettingsScreenParams> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): SettingsScreenParams {
        // Throws IllegalStateException if the fragment has no arguments bundle at all, before the
        // key is checked.
        val arguments = thisRef.requireArguments()
        // API 33 added the type-checked getParcelable overload; older versions use the deprecated
        // one.
        val requireArgument = if (Build.VERSION.SDK_INT >= 33) {
            arguments.getParcelable(key, SettingsScreenParams::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable<SettingsScreenParams>(key)
        }
        // The stored argument wins, then the default; with a null default, a missing key throws on
        // every read.
        return requireArgument
            ?: default
            ?: throw UnsupportedOperationException("Require argument ${SettingsScreenParams::class.java} is null")
    }
}

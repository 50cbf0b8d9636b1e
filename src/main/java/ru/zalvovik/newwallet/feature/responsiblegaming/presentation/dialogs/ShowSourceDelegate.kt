/*
 * Supplies a fragment's ShowSource argument as a read-only delegated property. On Android 13 and
 * later it reads the Parcelable with the typed API, and below that with the older one.
 */
package ru.zalvovik.newwallet.feature.responsiblegaming.presentation.dialogs

import android.os.Build
import androidx.fragment.app.Fragment
import ru.zalvovik.newwallet.feature.responsiblegaming.presentation.dialogs.UnsavedChangesDialog.ShowSource
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

// Reads a ShowSource from the fragment arguments, falling back to the default value
class ShowSourceDelegate(private val key: String, private val defaultValue: ShowSource? = null) :
    ReadOnlyProperty<Fragment, ShowSource> {

    /**
     * Silences the warning for the untyped getParcelable used on older versions.
     */
    @Suppress("DEPRECATION")
    override operator fun getValue(thisRef: Fragment, property: KProperty<*>): ShowSource {
        val bundle = thisRef.requireArguments()

        // A stored value wins, then the default; with neither present, access throws.
        return (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            bundle.getParcelable(key, ShowSource::class.java)
        else
            bundle.getParcelable<ShowSource>(key))
            ?: defaultValue
            ?: throw UnsupportedOperationException("Require argument ${ShowSource::class.java} is null")
    }
}

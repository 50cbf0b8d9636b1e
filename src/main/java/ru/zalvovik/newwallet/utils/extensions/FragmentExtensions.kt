@file:JvmName("FragmentExtensions")

package ru.zalvovik.newwallet.utils.extensions

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.DialogFragment

/**
 * dialogClassName must name a DialogFragment subclass, or the cast throws ClassCastException.
 * All dialogs shown this way share one tag.
 */
fun Fragment.showDialog(dialogClassName: String) {
    (childFragmentManager.fragmentFactory.instantiate(requireActivity().classLoader, dialogClassName) as DialogFragment)
        .show(childFragmentManager, "ZALVOVIK_DIALOG_TAG")
}

/**
 * Replaces any existing arguments with a bundle built from the pairs, then returns the
 * same fragment for chaining.
 */
fun <T : Fragment> T.withArguments(vararg pairs: Pair<String, Any?>): T {
    arguments = bundleOf(*pairs)
    return this
}

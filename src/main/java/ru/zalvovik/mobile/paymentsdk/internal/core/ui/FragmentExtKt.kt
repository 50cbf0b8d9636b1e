/*
 * Fragment helpers. One resolves a color against the context and throws when detached. The other
 * replaces arguments with given pairs and returns the same fragment for chaining.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.ui

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

internal fun Fragment.getColor(@ColorRes color: Int) =
    ContextCompat.getColor(requireContext(), color)

internal inline fun <reified T : Fragment> T.withArgs(vararg pairs: Pair<String, Any?>): T =
    this.also {
        arguments = bundleOf(*pairs)
    }

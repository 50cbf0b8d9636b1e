/*
 * Replaces a fragment's arguments with a bundle built from key-value pairs, dropping any earlier
 * arguments. It returns the same fragment for chaining, and the other two names forward to it.
 */
@file:JvmName("FragmentArgs")

package ru.zalvovik.core.ui.utils

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

fun <T : Fragment> T.withArguments(vararg args: Pair<String, Any?>): T {
    arguments = bundleOf(*args)
    return this
}

fun <T : Fragment> T.withArgs(vararg args: Pair<String, Any?>): T = withArguments(*args)

fun <T : Fragment> T.withParams(vararg args: Pair<String, Any?>): T = withArguments(*args)

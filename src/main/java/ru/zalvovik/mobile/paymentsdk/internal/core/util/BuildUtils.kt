/*
 * Holds a build flag whose getter compares a literal with itself, so it is true.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.util

object BuildUtils {
    val isRussianBuild: Boolean
        get() = "russia".equals("russia", ignoreCase = true)
}

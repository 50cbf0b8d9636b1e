/*
 * Input filter that removes every whitespace character from entered text.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.ui

import android.text.LoginFilter

internal class ForbidSpaceFilter : LoginFilter.UsernameFilterGeneric() {
    override fun isAllowed(c: Char) = !c.isWhitespace()
}

/*
 * Turns a ResourceString into text. Raw strings are returned as is, resource ids are looked up in
 * the given Resources.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.ui

import android.content.res.Resources

internal fun ResourceString.getString(resources: Resources): String =
    when (this) {
        is ResourceString.Raw -> rawString
        is ResourceString.Res -> resources.getString(resId)
    }

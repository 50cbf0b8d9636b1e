/*
 * Reads a typed Parcelable from a Bundle, using the class-checked getter on API 33 and above and
 * the older getter below.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.util

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

/**
 * Throws NullPointerException when the key is missing or holds null, so the result is never null.
 */
inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelable(key)
    } ?: throw NullPointerException("Parcelable is null")

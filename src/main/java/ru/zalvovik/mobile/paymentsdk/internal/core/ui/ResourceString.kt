/*
 * Parcelable text, either a string resource id or a literal string, so it can be stored in bundles
 * and resolved later.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.ui

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

internal sealed class ResourceString : Parcelable {

    @Parcelize
    internal data class Res(@StringRes val resId: Int) : ResourceString()

    @Parcelize
    internal data class Raw(val rawString: String) : ResourceString()
}

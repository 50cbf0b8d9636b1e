/*
 * Parcelable text that is either a ready string or a string resource id with optional format
 * arguments.
 */
package ru.zalvovik.newwallet.presentation.core

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

sealed class ResourceString : Parcelable {
    @Parcelize
    data class Raw(val rawString: String) : ResourceString()

    @Parcelize
    data class Res(@StringRes val resId: Int, val args: List<String>? = null) : ResourceString()

    companion object
}

/*
 * Parcelable parameters for a web info screen, holding either a literal URL or a string resource
 * id for the URL.
 */
package ru.zalvovik.features.web.api

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

interface CommonWebInfoParams : Parcelable {

    @Parcelize
    data class StringUrl(val url: String) : CommonWebInfoParams

    @Parcelize
    data class StringResUrl(@StringRes val url: Int) : CommonWebInfoParams

}

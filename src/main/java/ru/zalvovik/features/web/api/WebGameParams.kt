/*
 * A Parcelable argument holding the URL a web game screen opens.
 */
package ru.zalvovik.features.web.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WebGameParams(
    val url: String,
) : Parcelable

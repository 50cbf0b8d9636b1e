/*
 * Parcelable navigation argument carrying the text the support screen opens with.
 */
package ru.zalvovik.features.main.history.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SupportScreenParams(
    val initialText: String
) : Parcelable

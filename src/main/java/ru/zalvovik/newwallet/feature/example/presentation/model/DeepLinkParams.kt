/*
 * Parcelable, Compose-stable pair of a string and an integer value.
 */
package ru.zalvovik.newwallet.feature.example.presentation.model

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize

@Stable
@Parcelize
data class DeepLinkParams(
    val paramString: String,
    val paramInt: Int,
) : Parcelable

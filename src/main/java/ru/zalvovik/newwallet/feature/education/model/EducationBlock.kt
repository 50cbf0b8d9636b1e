/*
 * Parcelable data for one education row: a stories feed and a title string resource.
 */
package ru.zalvovik.newwallet.feature.education.model

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class EducationBlock(
    val feed: String,
    @StringRes val titleBlock: Int,
) : Parcelable

package ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.reissue.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable paragraph for the reissue sheet, with a map of link strings.
 */
@Parcelize
data class ReissueTextBlock(
    val text: String,
    val links: Map<String, String>,
) : Parcelable

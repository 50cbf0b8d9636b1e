package ru.zalvovik.newwallet.presentation.identification.servicepoints

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so the URL can travel in fragment arguments and be restored with them.
 */
@Parcelize
data class ServicePointsParams(val url: String) : Parcelable

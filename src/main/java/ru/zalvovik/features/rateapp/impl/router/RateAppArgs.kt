/*
 * Parcelable screen arguments holding one navigate-to-main-screen flag.
 */
package ru.zalvovik.features.rateapp.impl.router

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RateAppArgs(
    val navigateToMainScreen: Boolean
) : Parcelable

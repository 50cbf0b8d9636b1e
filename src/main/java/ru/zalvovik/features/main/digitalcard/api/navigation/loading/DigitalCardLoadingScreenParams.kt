/*
 * Parcelable loading-screen argument recording whether navigation came from the promo screen.
 */
package ru.zalvovik.features.main.digitalcard.api.navigation.loading

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DigitalCardLoadingScreenParams(
    val navigateFromPromoScreen: Boolean
) : Parcelable

/*
 * Parcelable enum of the two outcomes the promo screen reports.
 */
package ru.zalvovik.features.main.digitalcard.api.navigation.promo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class PromoDigitalCardResult : Parcelable {
    ISSUE_DIGITAL_CARD,
    SHOW_ONBOARDING
}

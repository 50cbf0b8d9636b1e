/*
 * Parcelable argument passing a CardNotIssuedForm into the promo screen.
 */
package ru.zalvovik.features.main.digitalcard.api.navigation.promo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.zalvovik.data.model.CardNotIssuedForm

@Parcelize
data class PromoDigitalCardScreenParams(
    val form: CardNotIssuedForm
) : Parcelable

/*
 * Parcelable argument with two shapes, a data-free default or a title with text blocks and a URL
 * string, so it can travel in Android bundles.
 */
package ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.finalscreen.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.data.TextBlock

/**
 * Sealed, so a when over it covers just these two cases.
 */
sealed class EsiaDigitalProfileFinalParam : Parcelable {

    @Parcelize
    object DefaultParams : EsiaDigitalProfileFinalParam()

    @Parcelize
    data class Params(
        val title: String,
        val textBlockList: List<TextBlock>,
        val urlEsia: String
    ) : EsiaDigitalProfileFinalParam()
}

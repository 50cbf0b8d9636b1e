/*
 * Sealed set of click targets that can be parceled: four data cases each carry one string, and
 * four are singleton objects with no payload.
 */
package ru.zalvovik.newwallet.utils.extensions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ClickableType : Parcelable {

    @Parcelize
    data class Url(val url: String) : ClickableType()
    @Parcelize
    data class Phone(val number: String) : ClickableType()
    @Parcelize
    data class Package(val packageName: String) : ClickableType()
    @Parcelize
    object MainForm : ClickableType()
    @Parcelize
    object AccountSettings : ClickableType()
    @Parcelize
    object IdentificationMethods : ClickableType()
    @Parcelize
    object FeedbackForm : ClickableType()
    @Parcelize
    data class EsiaDigitalProfileFinal(val screen: String) : ClickableType()
}

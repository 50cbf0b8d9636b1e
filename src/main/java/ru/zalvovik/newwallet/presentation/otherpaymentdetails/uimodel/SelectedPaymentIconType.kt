/*
 * Gives a selected payment's icon source: a drawable resource id, or a URL that may be null.
 */
package ru.zalvovik.newwallet.presentation.otherpaymentdetails.uimodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class SelectedPaymentIconType : Parcelable {

    @Parcelize
    data class New(val drawableRes: Int) : SelectedPaymentIconType()

    @Parcelize
    data class Other(val url: String?) : SelectedPaymentIconType()
}

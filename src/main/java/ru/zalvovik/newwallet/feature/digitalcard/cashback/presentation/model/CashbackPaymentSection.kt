/*
 * Groups payments under a title for one cashback section; it is Parcelable through @Parcelize and
 * maps Gson field names title and payments.
 */
package ru.zalvovik.newwallet.feature.digitalcard.cashback.presentation.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import ru.zalvovik.newwallet.feature.historypayment.history.domain.model.HistoryPayment

@Parcelize
data class CashbackPaymentSection(
    @SerializedName("title")
    val title: String,
    @SerializedName("payments")
    val payments: List<HistoryPayment>,
) : Parcelable

/*
 * Holds one optional money value that Gson fills from the "amount" JSON key. Both equals and
 * hashCode depend on that value alone, so two instances compare by amount.
 */
package ru.zalvovik.newwallet.presentation.core.amountselectionview.model

import com.google.gson.annotations.SerializedName
import ru.zalvovik.newwallet.domain.model.api.ZalvovikMoney

class AmountModel {

    @SerializedName("amount")
    private var amount: ZalvovikMoney? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AmountModel) return false

        if (amount != other.amount) return false

        return true
    }

    override fun hashCode(): Int {
        return amount?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "GoodFeeRequest(amount=$amount)"
    }
}

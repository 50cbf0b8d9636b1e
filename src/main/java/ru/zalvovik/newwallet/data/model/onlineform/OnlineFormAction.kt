package ru.zalvovik.newwallet.data.model.onlineform

import com.google.gson.annotations.SerializedName

/**
 * timeout is private and shows only in toString; type is parsed into OnlineFormActionType.
 */
data class OnlineFormAction(
    @SerializedName("timeout") private var timeout: Int,
    @SerializedName("type") var type: OnlineFormActionType,
    @SerializedName("url") var url: String
) {

    override fun toString(): String {
        return "Action(timeout=$timeout, type=$type, url=$url)"
    }
}

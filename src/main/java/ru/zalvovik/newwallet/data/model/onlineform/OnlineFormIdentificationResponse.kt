/*
 * Gson wrapper around a single nullable action; toString nests the action's own string form.
 */
package ru.zalvovik.newwallet.data.model.onlineform

import com.google.gson.annotations.SerializedName

data class OnlineFormIdentificationResponse(
    @SerializedName("action") var action: OnlineFormAction?
) {

    override fun toString(): String {
        return "OnlineFormIdentificationResponse(action=$action)"
    }
}

/*
 * Gson model of the visitor's identity, with phone and email nullable; all four properties are
 * private, and toString prints them under the label Fields.
 */
package ru.zalvovik.newwallet.data.model.chat

import com.google.gson.annotations.SerializedName

data class WebimVisitorFields(
    @SerializedName("id") private var id: String,
    @SerializedName("display_name") private var displayName: String,
    @SerializedName("phone") private var phone: String?,
    @SerializedName("email") private var email: String?
) {
    override fun toString(): String {
        return "Fields(id=$id, displayName=$displayName, phone=$phone, email=$email)"
    }
}

/*
 * Gson model of the chat visitor: a hash, an expiry held as a Long and the nested identity fields,
 * all printed by toString.
 */
package ru.zalvovik.newwallet.data.model.chat

import com.google.gson.annotations.SerializedName

data class WebimVisitor(
    @SerializedName("hash") var hash: String,
    @SerializedName("expires") var expires: Long,
    @SerializedName("fields") var fields: WebimVisitorFields
) {

    override fun toString(): String {
        return "WebimVisitor(hash=$hash, expires=$expires, fields=$fields)"
    }
}

/*
 * Gson model of the chat session settings: account name, domain, location, URL, an optional start
 * department key and the visitor block; toString prints every field and nests the visitor's own
 * toString.
 */
package ru.zalvovik.newwallet.data.model.chat

import com.google.gson.annotations.SerializedName

data class WebimSessionResponse(
    @SerializedName("webimAccountName") private var webimAccountName: String,
    @SerializedName("webimDomain") private var webimDomain: String,
    @SerializedName("webimLocation") var webimLocation: String,
    @SerializedName("webimUrl") var webimUrl: String,
    @SerializedName("webimStartDepartmentKey") var webimStartDepartmentKey: String?,
    @SerializedName("webimVisitor") var webimVisitor: WebimVisitor
) {

    /**
     * Account name and domain are private, so they surface here; the visitor part carries its hash
     * and, through the nested fields, name, phone and email.
     */
    override fun toString(): String {
        return "WebimSessionResponse(webimAccountName=$webimAccountName, " +
                "webimDomain=$webimDomain, " +
                "webimLocationName=$webimLocation, " +
                "webimUrl=$webimUrl, " +
                "webimStartDepartmentKey=$webimStartDepartmentKey, " +
                "webimVisitor=$webimVisitor)"
    }
}

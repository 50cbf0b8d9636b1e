package ru.zalvovik.newwallet.domain.model.api

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class IdentificationDetailsResult(
    @SerializedName("methods") val methods: List<IdentificationMethod>?,
    @SerializedName("advantages") val advantages: List<IdentificationAdvantages>?,
    // The page's text blocks ({title, blocks}); the screen only checks that they came.
    @SerializedName("content") val content: JsonObject? = null,
) {
    /**
     * Null lists print as "null", so an absent list can be told apart from an empty one in logs.
     */
    override fun toString(): String {
        return "IdentificationDetailsResult(methods=$methods, advantages=$advantages)"
    }
}

/*
 * Pairs the full and simple identification details read from JSON; either one is null when its key
 * is absent.
 */
package ru.zalvovik.newwallet.domain.model.api

import com.google.gson.annotations.SerializedName

data class IdentificationTypes(
        @SerializedName("full") val full: IdentificationDetailsResult?,
        @SerializedName("simple") val simple: IdentificationDetailsResult?) {
    /**
     * The printed label IdentificationTypeResult differs from the class name.
     */
    override fun toString(): String {
        return "IdentificationTypeResult(full=$full, simple=$simple)"
    }
}

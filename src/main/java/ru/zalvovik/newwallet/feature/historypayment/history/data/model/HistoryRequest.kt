/*
 * Models the body of a payment-history request: a page size plus a filter, held either as typed
 * ApiFilterData or as a raw Gson JsonObject. Each subclass reads since and until from its filter
 * when built and keeps them in transient fields, so Gson writes only size and filter. withUntil
 * builds a new request instead of changing this one.
 */
package ru.zalvovik.newwallet.feature.historypayment.history.data.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import ru.zalvovik.newwallet.feature.historypayment.filter.data.model.ApiFilterData

sealed class HistoryRequest(
    @SerializedName("size")
    val size: Int
) {
    abstract fun getUntil(): String?
    abstract fun withUntil(until: String): HistoryRequest

    class FilteredRequest(
        size: Int = 50,
        @SerializedName("filter")
        private val filter: ApiFilterData? = null
    ) : HistoryRequest(size) {
        @Transient
        val since: String? = filter?.since

        @Transient
        private val until: String? = filter?.until

        override fun getUntil(): String? = until
        /**
         * With a null filter the copy is skipped, so the result has no filter and the given until
         * is not kept.
         */
        override fun withUntil(until: String): HistoryRequest = FilteredRequest(size, filter = filter?.copy(until = until))
    }

    class JsonFilterRequest(
        size: Int,
        @SerializedName("filter")
        private val filter: JsonObject
    ) : HistoryRequest(size) {
        @Transient
        val since: String? = filter.get("since")?.asString ?: ""

        @Transient
        private val until: String? = filter.get("until")?.asString ?: ""

        override fun getUntil(): String? = until
        override fun withUntil(until: String): HistoryRequest {
            // deepCopy leaves this request's JSON unchanged.
            val newFilter = filter.deepCopy().apply {
                addProperty("until", until)
            }
            return JsonFilterRequest(size, newFilter)
        }
    }

    companion object;
}

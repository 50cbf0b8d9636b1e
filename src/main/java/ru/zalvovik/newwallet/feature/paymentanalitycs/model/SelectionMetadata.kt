/*
 * Pairs an aggregation element type with a JSON filter object so the selection can travel both
 * through kotlinx serialization and as an Android Parcelable. The parcel support is hand-written,
 * and derived properties read a named filter out of the JSON.
 */
package ru.zalvovik.newwallet.feature.paymentanalitycs.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import ru.zalvovik.wallet.crashlytics.CrashReporter

@Serializable
data class SelectionMetadata(
    val elementType: AggregationElementType,
    val filter: JsonObject,
): Parcelable {

    val namedFilter: String
        get() = try {
            // A missing "namedFilter" key gives an empty string through orEmpty.
            filter["namedFilter"]?.jsonPrimitive?.content.orEmpty()
        } catch (error: UnsupportedOperationException) {
            CrashReporter.INSTANCE.recordException(error)
            ""
        }

    val isBookmakerAggregationType: Boolean
        get() = try {
            // True only for these two exact named filters; an empty or absent name yields false.
            namedFilter == "AGGREGATION_REFILL_MERCHANT_WITHDRAWAL" ||
                    namedFilter == "AGGREGATION_WITHDRAWAL_MERCHANT_REFILL"
        } catch (error: UnsupportedOperationException) {
            CrashReporter.INSTANCE.recordException(error)
            false
        }


    /**
     * Reads must follow writeToParcel's order, enum name then filter text; an empty or unknown
     * name makes enumValueOf throw, and empty text fails JSON parsing.
     */
    constructor(parcel: Parcel) : this(
        elementType = enumValueOf(parcel.readString().orEmpty()),
        filter = Json.parseToJsonElement(parcel.readString().orEmpty()).jsonObject,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(elementType.name)
        // toString emits the filter as JSON text, which the Parcel constructor parses back into a
        // JsonObject.
        parcel.writeString(filter.toString())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectionMetadata> {
        override fun createFromParcel(parcel: Parcel): SelectionMetadata {
            return SelectionMetadata(parcel)
        }

        override fun newArray(size: Int): Array<SelectionMetadata?> {
            return arrayOfNulls(size)
        }
    }
}

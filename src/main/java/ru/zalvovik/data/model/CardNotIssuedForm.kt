/*
 * Holds the display data for a card that has not been issued yet, which can be read from JSON by
 * both kotlinx.serialization and Gson and passed between Android components as a Parcelable. The
 * private Parcel constructor reads values in exactly the order writeToParcel writes them, so the
 * two must always change together. Nested benefits, description and banner are parcelled through
 * their own writeToParcel and CREATOR.
 */
package ru.zalvovik.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * The issueDescription value is accepted from either the "issueDescription" or the "offer" key by
 * both JSON libraries.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class CardNotIssuedForm(
    @SerialName("paymentSystemLogo")
    @SerializedName("paymentSystemLogo")
    val paymentSystemLogoUrl: String,
    @SerialName("cardHolder")
    @SerializedName("cardHolder")
    val cardholder: String? = "",
    @SerialName("benefits")
    @SerializedName("benefits")
    val benefits: List<BenefitIssue>,
    @SerialName("issueDescription")
    @SerializedName(value = "issueDescription", alternate = ["offer"])
    @JsonNames("issueDescription", "offer")
    val issueDescription: IssueDescription,
    @SerialName("cardBackground")
    @SerializedName("cardBackground")
    val cardBackgroundUrl: String,
    @SerialName("showBanner")
    @SerializedName("showBanner")
    val isShowBanner: Boolean,
    @SerialName("canBeIssued")
    @SerializedName("canBeIssued")
    val canBeIssued: Boolean,
    @SerialName("bannerContent")
    @SerializedName("bannerContent")
    val bannerContent: BannerContent? = null
) : Parcelable {
    /**
     * The two URL strings use !!, so a parcel holding null there throws NullPointerException.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        ArrayList<BenefitIssue>().also { list ->
            repeat(parcel.readInt()) {
                list.add(BenefitIssue.CREATOR.createFromParcel(parcel))
            }
        },
        IssueDescription.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.run {
            // A leading 1 means a banner follows and 0 means null.
            if (readInt() != 0) {
                BannerContent.CREATOR.createFromParcel(this)
            } else {
                null
            }
        }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(paymentSystemLogoUrl)
        dest.writeString(cardholder)
        dest.writeInt(benefits.size)
        benefits.forEach { it.writeToParcel(dest, flags) }
        issueDescription.writeToParcel(dest, flags)
        dest.writeString(cardBackgroundUrl)
        // Booleans are stored as 1 or 0 and read back as != 0.
        dest.writeInt(if (isShowBanner) 1 else 0)
        dest.writeInt(if (canBeIssued) 1 else 0)
        // let returns the non-null Unit from writeToParcel, so the 0 flag is written only when
        // bannerContent is null.
        bannerContent?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CardNotIssuedForm> {
            override fun createFromParcel(parcel: Parcel): CardNotIssuedForm = CardNotIssuedForm(parcel)

            override fun newArray(size: Int): Array<CardNotIssuedForm?> = arrayOfNulls(size)
        }
    }
}

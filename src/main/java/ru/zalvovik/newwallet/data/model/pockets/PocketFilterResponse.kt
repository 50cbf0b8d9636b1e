/*
 * Gson-parsed reply holding a list of pockets, a flag for continuing with Masterpass, and two
 * optional warning texts.
 */
package ru.zalvovik.newwallet.data.model.pockets

import com.google.gson.annotations.SerializedName

import ru.zalvovik.newwallet.domain.model.api.Pocket

/**
 * Only pockets is public, so code outside this class cannot read the flag or the warnings.
 */
data class PocketFilterResponse(
    @SerializedName("pockets")
    val pockets: List<Pocket>,
    @SerializedName("canContinueWithMasterpass")
    private val canContinueWithMasterpass: Boolean,
    @SerializedName("warningForBkOrPurchase")
    private val warningForBkOrPurchase: String?,
    @SerializedName("warningForAll")
    private val warningForAll: String?
)

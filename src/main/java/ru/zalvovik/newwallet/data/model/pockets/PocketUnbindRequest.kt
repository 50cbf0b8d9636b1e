/*
 * Gson request body carrying an optional code for unbinding a pocket.
 */
package ru.zalvovik.newwallet.data.model.pockets

import com.google.gson.annotations.SerializedName

data class PocketUnbindRequest(

    @SerializedName("code")
    private val code: String? = null

)

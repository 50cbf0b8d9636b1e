package ru.zalvovik.newwallet.data.model.remove

import com.google.gson.annotations.SerializedName

/** Body of POST v1/customer/remove: the confirmation code sent for the removal. */
data class RemoveCustomerRequest(
    @SerializedName("secret")
    val secret: String
)

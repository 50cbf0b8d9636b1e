/*
 * Holds a customer profile decoded by kotlinx.serialization, reading the keys amount, categories
 * and name into balance, states and fullName, with categories passed through
 * ProfileStateSerializer.
 */
package ru.zalvovik.common.domain.customer.impl.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.zalvovik.data.model.ProfileState
import ru.zalvovik.model.common.ZalvovikMoney

/**
 * Absent keys take defaults: null for most fields, an empty states list, or
 * Identification.UNKNOWN.
 */
@Serializable
internal data class ProfileResult(

    @SerialName("amount")
    val balance: ZalvovikMoney? = null,
    val dayLimit: ZalvovikMoney? = null,
    val monthLimit: ZalvovikMoney? = null,

    @SerialName("categories")
    @Serializable(ProfileStateSerializer::class)
    val states: List<ProfileState>? = ArrayList(),

    @SerialName("name")
    val fullName: String? = null,

    val email: String? = null,

    val identification: Identification = Identification.UNKNOWN,

    val emailConfirmed: Boolean? = null,

    val userCode: String? = null,
)

/*
 * Serializable user profile snapshot; every field has a default, so absent keys decode as empty,
 * false, zero or an empty list, and balance uses BigDecimalSerializer.
 */
package ru.zalvovik.data.storage.userdata.model

import java.math.BigDecimal
import kotlinx.serialization.Serializable
import ru.zalvovik.data.model.ProfileState
import ru.zalvovik.data.storage.BigDecimalSerializer

@Serializable
data class UserDataModel(
    val name: String = "",
    val phone: String = "",
    val email: String = "",
    val emailConfirmed: Boolean = false,
    @Serializable(with = BigDecimalSerializer::class)
    val balance: BigDecimal = BigDecimal.ZERO,
    val identification: String = "",
    val profileStates: List<ProfileState> = emptyList(),
    val userCode: String = ""
)

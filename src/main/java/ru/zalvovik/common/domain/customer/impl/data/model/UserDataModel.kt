/*
 * Holds a customer's contact details, balance, payment limits and verification state as an
 * immutable value for kotlinx.serialization, with every property defaulted so that input lacking a
 * field still decodes.
 */
package ru.zalvovik.common.domain.customer.impl.data.model

import java.math.BigDecimal
import kotlinx.serialization.Serializable
import ru.zalvovik.data.model.ProfileState
import ru.zalvovik.data.storage.BigDecimalSerializer
import ru.zalvovik.model.profile.VerificationStatus

/**
 * The three BigDecimal amounts go through BigDecimalSerializer because kotlinx.serialization has
 * no built-in BigDecimal serializer; each defaults to zero.
 */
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
    val userCode: String = "",
    @Serializable(with = BigDecimalSerializer::class)
    val dayLimit: BigDecimal = BigDecimal.ZERO,
    @Serializable(with = BigDecimalSerializer::class)
    val monthLimit: BigDecimal = BigDecimal.ZERO,
    val paymentsAllowed: Boolean = false,
    val paymentBindingBlocked: Boolean = false,
    val externalIdentificationAllowed: Boolean = false,
    val profileStatus: VerificationStatus = VerificationStatus.UNKNOWN,
    val previousProfileStatus: VerificationStatus = VerificationStatus.UNKNOWN,
) {
    /**
     * The empty companion object lets other code declare extensions called as UserDataModel.name.
     */
    companion object
}

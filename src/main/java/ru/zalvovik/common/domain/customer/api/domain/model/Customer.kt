/*
 * Customer aggregate that joins profile status, personal details and payment data, with shortcuts
 * for balance and blocked state.
 */
package ru.zalvovik.common.domain.customer.api.domain.model

import java.math.BigDecimal
import ru.zalvovik.model.profile.VerificationStatus

data class Customer(
    val userCode: String,
    val profileStatus: VerificationStatus,
    val personalInfo: PersonalInfo,
    val paymentInfo: PaymentInfo,
    val isNewIdentified: Boolean,
    val isExternalIdentificationAllowed: Boolean
) {
    /**
     * Both getters are recomputed on each read from the nested objects.
     */
    val balance: BigDecimal
        get() = paymentInfo.balance.amountValue

    val isProfileBlocked: Boolean
        get() = profileStatus.isBlocked()
}

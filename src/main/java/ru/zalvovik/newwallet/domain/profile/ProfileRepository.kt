/*
 * Wraps CustomerDomainApi for profile data. The suspend functions pass their calls straight
 * through. The balance and maskedPhone properties call runBlocking, so each read blocks the
 * calling thread.
 */
package ru.zalvovik.newwallet.domain.profile

import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import ru.zalvovik.common.domain.customer.api.domain.CustomerDomainApi
import ru.zalvovik.data.model.ProfileState
import ru.zalvovik.newwallet.utils.MaskType
import ru.zalvovik.newwallet.utils.extensions.formatWithMask as maskByType
class ProfileRepository(
    private val customerApi: CustomerDomainApi
) {
    /**
     * Each read makes a new getBalance call, and nothing is cached.
     */
    val balance: BigDecimal
        get() = runBlocking { customerApi.getBalance() }

    suspend fun getEmail() = customerApi.getEmail()

    /**
     * The phone is formatted with PHONE_MASK_WITHOUT_BRACKETS each time it is read.
     */
    val maskedPhone: String
        get() = runBlocking { customerApi.getPhone().maskByType(MaskType.PHONE_MASK_WITHOUT_BRACKETS) }

    suspend fun getProfile() = customerApi.getProfile()

    /** True when the customer's e-mail is confirmed (identification and withdrawal ask for it first). */
    suspend fun isEmailConfirmed(): Boolean = customerApi.getCustomer().personalInfo.isEmailConfirmed

    /**
     * True only when the states returned by resetProfile include PAYMENT_BINDING_BLOCKED.
     */
    suspend fun isPaymentBindingBlocked(): Boolean =
        customerApi.resetProfile().contains(ProfileState.PAYMENT_BINDING_BLOCKED)
}

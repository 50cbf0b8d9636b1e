/*
 * Keeps the customer's profile in a DataStore of UserDataModel and serves it through
 * CustomerDomainApi. Reads use readData with a field selector, and writes use updateData with
 * copy, so fields that are not named keep their stored values. getCustomer and observeState both
 * convert the stored model with toCustomerModel. That conversion calls getFullName, which writes
 * previousProfileStatus back and may set the in-memory verified flag. So each conversion,
 * including every emission of observeState, also changes stored state.
 */
package ru.zalvovik.common.domain.customer.impl.domain

import androidx.datastore.core.DataStore
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.zalvovik.common.domain.customer.api.domain.CustomerDomainApi
import ru.zalvovik.common.domain.customer.api.domain.model.Customer
import ru.zalvovik.common.domain.customer.api.domain.model.PaymentInfo
import ru.zalvovik.common.domain.customer.api.domain.model.PaymentLimits
import ru.zalvovik.common.domain.customer.api.domain.model.PersonalInfo
import ru.zalvovik.common.domain.customer.impl.data.model.UserDataModel
import ru.zalvovik.data.model.ProfileState
import ru.zalvovik.data.storage.readData
import ru.zalvovik.model.common.Amount
import ru.zalvovik.model.profile.VerificationStatus

class CustomerDomainImpl(
    private val dataStore: DataStore<UserDataModel>,
) : CustomerDomainApi {

    /**
     * The verified statuses getFullName checks when it looks for a move into verification.
     */
    private val verifiedStatuses = listOf(
        VerificationStatus.SIMPLE_VERIFIED,
        VerificationStatus.FULL_VERIFIED,
    )

    /**
     * Held only in memory, so it is lost with this instance. Nothing here sets it back to false.
     */
    private var verified = false

    /**
     * The statuses getIdentification treats as not identified.
     */
    private val anonymousStatuses = listOf(
        VerificationStatus.UNKNOWN,
        VerificationStatus.ANONYMOUS,
    )

    /**
     * Replaces every stored field, including phone, with the UserDataModel defaults.
     */
    override suspend fun getProfile() {
        dataStore.updateData {
            UserDataModel()
        }
    }

    override suspend fun getBalance() = dataStore.readData { it.balance }

    /**
     * Keeps only phone and resets every other field to its default.
     */
    override suspend fun clearProfile() {
        dataStore.updateData {
            UserDataModel(phone = it.phone)
        }
    }

    override suspend fun getCustomer(): Customer = dataStore.readData { it.toCustomerModel() }

    override fun observeState(): Flow<Customer> = dataStore.data.map { it.toCustomerModel() }

    /**
     * Goes through getCustomer, so it also runs the getFullName side effect.
     */
    override suspend fun getIdentification() = getCustomer().profileStatus in anonymousStatuses

    override suspend fun getEmail() = dataStore.readData { it.email }

    /**
     * Example: a previous status that is neither UNKNOWN nor verified, followed by a current
     * SIMPLE_VERIFIED, sets verified to true. A previous UNKNOWN with a current FULL_VERIFIED
     * leaves it false. That call stores FULL_VERIFIED as previous, so later calls also return
     * false.
     */
    override suspend fun getFullName(): Boolean = dataStore.readData { customer ->
        val statusNotVerifiedBeforeUpdate = customer.previousProfileStatus !in verifiedStatuses
        val previousAnonymous = customer.previousProfileStatus == VerificationStatus.UNKNOWN
        // The previous status moves to the current one on every call, so a change of status is
        // noticed only on the first call after it.
        dataStore.updateData {
            it.copy(previousProfileStatus = customer.profileStatus)
        }
        // Once set, the flag stays true: it marks a move from a known unverified status to a verified one
        if (!verified) {
            if (!previousAnonymous && statusNotVerifiedBeforeUpdate && customer.profileStatus in verifiedStatuses) {
                verified = true
            }
        }
        verified
    }

    override suspend fun getPhone() = dataStore.readData { it.phone }

    override suspend fun isBlocked() = dataStore.readData { it.profileStatus.isBlocked }

    override suspend fun isPaymentAllowed() = dataStore.readData { it.paymentsAllowed }

    override suspend fun getDayLimit() = dataStore.readData { it.dayLimit }

    /**
     * Unwraps each Amount to its amountValue. Phone, previousProfileStatus, profileStates and
     * identification keep their stored values.
     */
    override suspend fun updateProfile(customer: Customer) {
        dataStore.updateData {
            it.copy(
                name = customer.personalInfo.fullName,
                email = customer.personalInfo.email,
                emailConfirmed = customer.personalInfo.isEmailConfirmed,
                balance = customer.paymentInfo.balance.amountValue,
                userCode = customer.userCode,
                dayLimit = customer.paymentInfo.limits.dayLimit.amountValue,
                monthLimit = customer.paymentInfo.limits.monthLimit.amountValue,
                paymentsAllowed = customer.paymentInfo.arePaymentsAllowed,
                paymentBindingBlocked = customer.paymentInfo.isPaymentBindingBlocked,
                externalIdentificationAllowed = customer.isExternalIdentificationAllowed,
                profileStatus = customer.profileStatus,
            )
        }
    }

    override suspend fun changePhone(phone: String) {
        dataStore.updateData {
            it.copy(
                phone = phone,
            )
        }
    }

    /**
     * Overwrites only these six fields. profileStatus and the limits are left as stored.
     */
    override suspend fun submitIdentification(
        balance: BigDecimal,
        email: String,
        profileStates: List<ProfileState>,
        emailConfirmed: Boolean,
        identification: String,
        userCode: String,
    ) {
        dataStore.updateData {
            it.copy(
                email = email,
                userCode = userCode,
                emailConfirmed = emailConfirmed,
                balance = balance,
                profileStates = profileStates,
                identification = identification
            )
        }
    }

    /**
     * Only reads profileStates and writes nothing.
     */
    override suspend fun resetProfile() = dataStore.readData { it.profileStates }

    /**
     * Wraps the stored balance and limits in Amount. isNewIdentified comes from getFullName, so
     * building a Customer updates previousProfileStatus.
     */
    private suspend fun UserDataModel.toCustomerModel(): Customer {
        return Customer(
            userCode = userCode,
            profileStatus = profileStatus,
            personalInfo = PersonalInfo(
                fullName = name,
                phone = phone,
                email = email,
                isEmailConfirmed = emailConfirmed,
            ),
            paymentInfo = PaymentInfo(
                balance = Amount(balance),
                limits = PaymentLimits(
                    dayLimit = Amount(dayLimit),
                    monthLimit = Amount(monthLimit)
                ),
                arePaymentsAllowed = paymentsAllowed,
                isPaymentBindingBlocked = paymentBindingBlocked,
            ),
            isNewIdentified = getFullName(),
            isExternalIdentificationAllowed = externalIdentificationAllowed
        )
    }

}

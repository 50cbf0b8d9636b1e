/*
 * Checks CustomerDomainImpl over a real DataStore of UserDataModel, written as JSON to a new
 * temporary file, so each test instance starts from the model's defaults. Each test sets a phone,
 * then a full profile from customer(), and reads values back through the getters and the two reset
 * methods. The profile's values differ from each other, so a getter that returns the wrong field
 * would not match.
 */
package ru.zalvovik.common.domain.customer.impl.domain

import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import java.io.File
import java.math.BigDecimal
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zalvovik.common.domain.customer.api.domain.model.Customer
import ru.zalvovik.common.domain.customer.api.domain.model.PaymentInfo
import ru.zalvovik.common.domain.customer.api.domain.model.PaymentLimits
import ru.zalvovik.common.domain.customer.api.domain.model.PersonalInfo
import ru.zalvovik.common.domain.customer.impl.data.model.UserDataModel
import ru.zalvovik.data.storage.StorageSerializer
import ru.zalvovik.model.common.Amount
import ru.zalvovik.model.profile.VerificationStatus

/** Each getter returns the field its name says; the resets keep what they promise. */
@RunWith(RobolectricTestRunner::class)
class CustomerDomainImplTest {
    private val domain = CustomerDomainImpl(newDataStore())

    /**
     * The serializer comes by delegation from StorageSerializer, built from a default
     * UserDataModel and its kotlinx serializer; produceFile creates a fresh temporary directory,
     * so no two stores share a file.
     */
    private fun newDataStore(): DataStore<UserDataModel> {
        val serializer by StorageSerializer(UserDataModel(), UserDataModel.serializer())
        return DataStoreFactory.create(
            serializer = serializer,
            scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
            produceFile = { File(Files.createTempDirectory("user").toFile(), "user_data.json") },
        )
    }

    /**
     * Balance, day limit and the second limit use three different amounts, so mixing them up is
     * caught: getDayLimit must give 600000, not 1000000 or 150.00.
     */
    private fun customer(status: VerificationStatus) = Customer(
        userCode = "U-1",
        profileStatus = status,
        personalInfo = PersonalInfo("Ivan", "79001234567", "ivan@example.com", true),
        paymentInfo = PaymentInfo(
            Amount(BigDecimal("150.00")),
            PaymentLimits(Amount(BigDecimal("600000")), Amount(BigDecimal("1000000"))),
            arePaymentsAllowed = true,
            isPaymentBindingBlocked = false,
        ),
        isNewIdentified = false,
        isExternalIdentificationAllowed = false,
    )

    @Test
    fun gettersReturnTheirOwnFields() = runBlocking {
        domain.changePhone("79001234567")
        // BLOCKED while payments stay allowed: isBlocked and isPaymentAllowed are both expected
        // true, so each must read its own field.
        domain.updateProfile(customer(VerificationStatus.BLOCKED))

        assertEquals("ivan@example.com", domain.getEmail())
        assertEquals("79001234567", domain.getPhone())
        assertEquals(BigDecimal("150.00"), domain.getBalance())
        assertEquals(BigDecimal("600000"), domain.getDayLimit())
        assertTrue(domain.isBlocked())
        assertTrue(domain.isPaymentAllowed())
        assertEquals("U-1", domain.getCustomer().userCode)
    }

    @Test
    fun clearProfileKeepsOnlyThePhoneAndGetProfileWipesAll() = runBlocking {
        domain.changePhone("79001234567")
        domain.updateProfile(customer(VerificationStatus.FULL_VERIFIED))

        domain.clearProfile()
        assertEquals("79001234567", domain.getPhone())
        assertEquals("", domain.getEmail())
        assertFalse(domain.isBlocked())

        // Unlike clearProfile, getProfile is expected to wipe the phone too, leaving an empty
        // string.
        domain.getProfile()
        assertEquals("", domain.getPhone())
    }
}

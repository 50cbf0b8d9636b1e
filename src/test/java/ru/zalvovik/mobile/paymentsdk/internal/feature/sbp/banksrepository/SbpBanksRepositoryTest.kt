/*
 * Checks the SBP bank repository against a stub server. setUp registers an account, and the test
 * creates an sbp_wallet_refill payment for it, initialises the SDK with that payment and takes the
 * repository from the component keyed by the payment id. It reads the popular banks before and
 * after saving a last-used bank id, then looks up one known and one unknown bank.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.banksrepository

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalvovik.mobile.paymentsdk.internal.TestSdk
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.banksrepository.di.SbpBanksRepositoryComponent
import stubs.server.StubServer

/**
 * SBP job: the bank list of the bank picker comes from `info/banksOfSbp`, by priority, with the
 * bank used last moved to the top.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SbpBanksRepositoryTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start(18080)
        server.addAccount("79001234567", "1234", "user@example.com")
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun banksComeByPriorityWithTheLastUsedBankFirst() = runBlocking {
        val paymentId = server.createPayment("79001234567", null, "refill", "300", "sbp_wallet_refill")
        TestSdk.init(server.port(), paymentId)
        val repository = SbpBanksRepositoryComponent.getOrCreate(paymentId).sbpBanksRepository

        // With no bank saved yet, 100000000111 heads the list.
        assertEquals("100000000111", repository.getPopularSbpBanks().first().id)

        repository.saveLatestUsedBankId("100000000015")
        val banks = repository.getPopularSbpBanks()
        assertEquals("100000000015", banks.first().id)
        // The saved bank moves to the front, and the former head follows it at index 1.
        assertEquals("100000000111", banks[1].id)
        assertEquals("ВТБ", repository.getBankInfo("100000000005")?.displayName)
        // An id that is not in the list gives null rather than an exception.
        assertNull(repository.getBankInfo("999"))
    }
}

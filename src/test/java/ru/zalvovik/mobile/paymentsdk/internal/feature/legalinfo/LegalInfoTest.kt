package ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo

import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.TestSdk
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.di.LegalInfoComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.LegalInfoCaseParams
import stubs.server.StubServer

/**
 * Legal info job: the screen's store, built as LegalInfoScreen's fragment builds it, lists the server's
 * legal information of the payment (GET payment/{id}/legalInformation): the operation code is the payment id,
 * on a refill the phone is the payer's; empty facts are left out, and the list is framed first to last.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LegalInfoTest {
    private val server = StubServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun theServersFactsOfThePayment() {
        server.addAccount("79005550741", "1234", "user@example.com")
        val id = server.createPayment("79005550741", null, "refill", "100", "card")
        TestSdk.init(server.port(), id)

        val store = LegalInfoComponent.create(id, LegalInfoCaseParams.Simple(false)).legalInfoBinder.store
        awaitMain { store.state.items.isNotEmpty() }

        val rows = store.state.items.associate { it.key to it.value }
        assertEquals(id, rows[R.string.cp_legal_info_operation_code])
        assertEquals("+79005550741", rows[R.string.cp_legal_info_payer_id])
        assertTrue(rows.values.none { it.isBlank() } && R.string.cp_legal_info_recipient_bank_name !in rows)
        assertTrue(store.state.items.first().isFirst && store.state.items.last().isLast)
    }
}

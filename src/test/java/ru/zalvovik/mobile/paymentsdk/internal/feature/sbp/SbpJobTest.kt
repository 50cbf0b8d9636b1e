package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp

import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract.Payment
import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract.Result
import ru.zalvovik.mobile.paymentsdk.internal.SdkJob
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentdetails.presentation.PaymentDetailsFragment
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.redesign.StatusFragment
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.redesign.SmsCodeFragment
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.sbptransfer.info.presentation.redesign.SbpTransferInfoFragment
import stubs.server.StubServer

/**
 * SBP from the app's launcher, each to the status screen, "OK" and the Success result, with the stub's balance moved:
 * a refill hands the payment to the picked bank's app and succeeds once the bank has paid; the wallet's own refill
 * pulls the money from the picked bank once its legal info is confirmed; a withdrawal to a picked bank, a pull-out,
 * a C2B purchase and a transit withdrawal are confirmed with the SMS code; a C2C transfer (the wallet's, or a
 * bookmaker's from its pocket choice) shows its recipient first, then the code completes its operation, and its status
 * names the recipient. A paid C2B purchase's status opens its details.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SbpJobTest {
    private val server = StubServer.start(18080)

    @After
    fun stop() = server.stop()

    private fun SdkJob.paid(balance: String) {
        tap("OK")
        assertEquals(Result.Success, finish())
        assertEquals(balance, server.balance(phone))
    }

    @Test
    fun refillsReachTheBank() {
        val job = SdkJob(server, "sbp", phone = "79005551410")
        job.tap("Сбербанк")
        job.tap("Continue")
        var link: String? = null
        awaitMain(5_000, 50) {
            link = generateSequence { shadowOf(job.sdk.get()).nextStartedActivity }.firstNotNullOfOrNull { it.dataString }
            link != null
        }
        assertTrue("$link", link.orEmpty().startsWith("bank100000000111://")) // Сбербанк's app, with the server's link
        job.paid("4200.00")

        val pullIn = SdkJob(server, "sbp_wallet_refill", phone = "79005551411")
        pullIn.tap("Сбербанк")
        pullIn.tap("Continue")
        pullIn.tap("Confirm")
        pullIn.paid("4200.00")
    }

    @Test
    fun withdrawalsAreConfirmedWithTheSmsCode() {
        val cases = listOf("sbp" to listOf("Сбербанк", "Continue"), "sbp_wallet_withdrawal_c2c_pull" to listOf("Transfer"),
            "sbp_wallet_purchase_c2b_pull_withdrawal" to listOf("Pay"), "transit_purchase_withdrawal" to listOf("Withdraw"))
        for ((i, case) in cases.withIndex()) {
            val job = SdkJob(server, case.first, "withdraw", phone = "7900555142$i")
            case.second.forEach(job::tap)
            job.await<SmsCodeFragment>()
            job.typeCode(server.lastSmsCode(job.phone))
            job.paid("1800.00")
        }
    }

    @Test
    fun aBankPickedFromASearchIsPaid() {
        val job = SdkJob(server, "sbp", "withdraw", phone = "79005551426")
        job.tapView(R.id.action_search)
        job.type("альф")
        job.tap("Альфа-Банк")
        job.tap("Continue")
        job.await<SmsCodeFragment>()
        job.typeCode(server.lastSmsCode(job.phone))
        job.paid("1800.00")
    }

    @Test
    @Config(qualifiers = "h640dp") // a phone's height: the recipient's rows, bank last, fit on the screen unscrolled
    fun c2cTransfersShowTheirRecipientThenTheCodeCompletesThem() {
        server.addAccount("79005551401", "1234", "")
        // 100 000 paid out this month: a transfer's fee is 0.5%, so "All" of the 3 000 in the wallet is 2 985,07 with its 14,93
        val job = SdkJob(server, "sbp_wallet_withdrawal_c2c", "withdraw", config = Payment.Config(sbpC2cTransferRecipientPhoneNumber = "79005551401"), arrange = {
            server.setIdentification("79005551400", "SIMPLE"); server.refill("79005551400", "100000"); server.payBookmaker("79005551400", "bk_alpha", "100000") })
        job.tap("Сбербанк")
        job.tap("Continue")
        job.tap("All")
        awaitMain(5_000, 50) { "Комиссия 14,93 ₽" in job.texts() } // a valid amount's line is its fee; one over the balance, the range
        assertTrue(job.texts().toString(), "Комиссия 14,93 ₽" in job.texts() && job.texts().none { it.startsWith("От ") })
        job.type("5000")
        awaitMain(5_000, 50) { "От 10,00 ₽ до 2 985,07 ₽" in job.texts() }
        assertTrue(job.texts().toString(), "От 10,00 ₽ до 2 985,07 ₽" in job.texts() && "Комиссия 14,93 ₽" !in job.texts())
        job.tap("All")
        job.tap("Transfer")
        job.await<SbpTransferInfoFragment>()
        assertTrue(job.texts().toString(), job.texts().containsAll(listOf("+7 (900) 555-14-01", "Сбербанк", "2 985,07 ₽")))
        job.tap("Confirm")
        job.await<SmsCodeFragment>()
        job.typeCode(server.lastSmsCode(job.phone))
        job.await<StatusFragment>()
        awaitMain { "+7 (900) 555-14-01" in job.texts() } // the recipient, not the payer, and the amount sent with its fee
        assertTrue(job.texts().toString(), job.texts().containsAll(listOf("+7 (900) 555-14-01", "Сумма", "2 985,07", "Комиссия", "14,93")))
        job.paid("0.00")

        // a bookmaker's C2C withdrawal starts at its pocket choice; the bookmaker's account pays, not the wallet
        val bookmaker = SdkJob(server, "sbp_bookmaker_withdrawal_c2c", "withdraw", merchant = "bk_alpha", phone = "79005551402")
        bookmaker.tapView(R.id.mainButton)
        bookmaker.tap("Сбербанк")
        bookmaker.tap("Continue")
        bookmaker.await<SbpTransferInfoFragment>()
        bookmaker.tap("Confirm")
        bookmaker.await<SmsCodeFragment>()
        bookmaker.typeCode(server.lastSmsCode(bookmaker.phone))
        bookmaker.paid("3000.00")
    }

    @Test
    fun aC2cTransferAmountKeepsItsDecimalSeparator() {
        val job = SdkJob(server, "sbp_wallet_withdrawal_c2c", "withdraw", config = Payment.Config(sbpC2cTransferRecipientPhoneNumber = "79005551401"))
        job.tap("Сбербанк")
        job.tap("Continue")
        job.type("100,") // the kopecks are still to be typed
        awaitMain(5_000, 50) { "Без комиссии" in job.texts() } // the fee of 100 has loaded
        assertTrue(job.texts().toString(), "100," in job.texts())
        job.close()
    }

    @Test
    fun aPaidC2bPurchaseOpensItsDetails() {
        val job = SdkJob(server, "sbp_wallet_purchase_c2b_pull_withdrawal", "withdraw", phone = "79005551425")
        job.tap("Pay")
        job.await<SmsCodeFragment>()
        job.typeCode(server.lastSmsCode(job.phone))
        job.await<StatusFragment>()
        job.tapView(R.id.paymentDetails)
        job.await<PaymentDetailsFragment>()
        awaitMain { "Получатель" in job.texts() }
        assertTrue(job.texts().toString(), job.texts().containsAll(listOf("Получатель", "Кошелёк")))
        job.close()
    }
}

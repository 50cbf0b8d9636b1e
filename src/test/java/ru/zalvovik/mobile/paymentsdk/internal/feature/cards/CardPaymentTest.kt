package ru.zalvovik.mobile.paymentsdk.internal.feature.cards

import android.app.Application
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.common.testing.touch
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract.Result
import ru.zalvovik.mobile.paymentsdk.internal.SdkJob
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.cards.presentation.SelectCardFragment
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.cardwhithdrawalconfirmation.presentation.CardWithdrawalConfirmationFragment
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.cvvinput.presentation.CardCvvInputFragment
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.newcard.presentation.NewCardFragment
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.redesign.StatusFragment
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.redesign.SmsCodeFragment
import stubs.server.StubServer

/**
 * Card jobs from the app's launcher: a refill is paid by a new card (its expiry typed as digits) and the card saved;
 * the next refill picks the saved card by a touch on its row (on the window, where a view over the list would take it)
 * and is paid with its CVV. Withdrawals to a new card and then to the saved one
 * are confirmed by the SMS code. Each ends on the success status, whose button hands Success back to the app.
 * A user with a saved card pays by another new card from the card list (its form names its fields, and a touch on the
 * CVV chevron tells where the CVV is), and removes a saved card there. A pocket short of the amount stays unpaid: its
 * pay button stays off once its CVV is typed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardPaymentTest {
    private val server = StubServer.start(18080)

    @After
    fun stop() = server.stop()

    private fun success(job: SdkJob) {
        job.await<StatusFragment>()
        job.tapView(R.id.mainButton)
        assertEquals(Result.Success, job.finish())
    }

    /** Picks the saved card ending in 0004 on the card list of [job] by a touch on its row. */
    private fun savedCard(job: SdkJob) {
        job.await<SelectCardFragment>()
        job.tap(job.texts().first { it.endsWith("0004") })
    }

    /** Pays by the new card [number] on the new-card form of [job]; the card is saved. */
    private fun payByNewCard(job: SdkJob, number: String) {
        job.await<NewCardFragment>()
        job.type(number, 0)
        job.type("1229", 1)
        job.type("123", 2)
        job.tapView(R.id.mainButton)
        success(job)
    }

    @Test
    @Config(qualifiers = "h640dp") // a phone's height: the CVV field's chevron lies under the payment details, unscrolled
    fun aUserWithASavedCardPaysByANewOneWhichIsSavedToo() {
        payByNewCard(SdkJob(server, "card", amount = "100"), "2200000000000004")
        val second = SdkJob(server, "card", amount = "150")
        second.await<SelectCardFragment>()
        second.tap(second.sdk.get().getString(R.string.cp_new_card))
        // the form's fields say what they take; the CVV field's chevron opens the sheet that tells where the CVV is
        second.await<NewCardFragment>()
        val sdk = second.sdk.get()
        assertTrue(second.texts().toString(), second.texts().containsAll(listOf(R.string.cp_card_number, R.string.cp_card_expiry_date, R.string.cp_card_cvv, R.string.cp_save_card).map(sdk::getString)))
        touch(second.screen()!!.requireView().findViewById<View>(R.id.cvv)!!.findViewById<View>(R.id.chevron)!!)
        second.await<DialogFragment>()
        assertTrue(second.sdk.get().getString(R.string.cp_cvv_info) in second.texts())
        (second.screen() as DialogFragment).dialog!!.onBackPressed()
        second.await<NewCardFragment>()
        second.type("0029", 1) // month 00 is no month
        assertTrue(second.texts().toString(), sdk.getString(R.string.cp_card_expiry_date_error) in second.texts())
        payByNewCard(second, "5536910000000028")

        val third = SdkJob(server, "card", amount = "150")
        third.await<SelectCardFragment>()
        assertTrue(third.texts().any { it.endsWith("0004") } && third.texts().any { it.endsWith("0028") })
        third.close()
    }

    @Test
    fun aSavedCardIsKeptOnCancelAndRemovedOnRemove() {
        payByNewCard(SdkJob(server, "card", amount = "100"), "2200000000000004")
        val job = SdkJob(server, "card", amount = "150")
        job.await<SelectCardFragment>()
        job.tapView(R.id.iconAction)
        job.tap(job.sdk.get().getString(R.string.cp_cancel))
        assertTrue(job.texts().any { it.endsWith("0004") })
        // had Cancel unbound it, the stub would now refuse the card as not found and the list would keep it
        job.tapView(R.id.iconAction)
        job.tap(job.sdk.get().getString(R.string.cp_remove_card_dialog_remove_button))
        awaitMain(5_000, 50) { job.texts().none { it.endsWith("0004") } }
        assertTrue(job.texts().none { it.endsWith("0004") })
        job.close()
        // the stub no longer holds the card: the next card payment opens the new-card form
        SdkJob(server, "card", amount = "150").apply { await<NewCardFragment>() }.close()
    }

    @Test
    fun aNewCardIsPaidSavedAndPaidAgainWithItsCvv() {
        payByNewCard(SdkJob(server, "card", amount = "100"), "2200000000000004")

        val second = SdkJob(server, "card", amount = "150")
        savedCard(second)
        second.await<CardCvvInputFragment>()
        second.tapView(R.id.topAppBar) // its back arrow leads back to the card list, and the payment goes on
        savedCard(second)
        assertFalse(second.sdk.get().isFinishing)
        second.await<CardCvvInputFragment>()
        // the fields say what they hold; the saved card's number can't be edited and the CVV is typed hidden
        assertTrue(second.texts().toString(), second.texts().containsAll(listOf(R.string.cp_card_number, R.string.cp_card_cvv).map(second.sdk.get()::getString)))
        val screen = second.screen()!!.requireView()
        assertFalse(screen.findViewById<View>(R.id.cardNumber)!!.findViewById<View>(R.id.editText)!!.isEnabled)
        second.type("123", 1)
        assertTrue(screen.findViewById<View>(R.id.cvv)!!.findViewById<EditText>(R.id.editText)!!.transformationMethod is PasswordTransformationMethod)
        second.tapView(R.id.mainButton)
        success(second)
        assertEquals("6250.00", server.balance(second.phone))
    }

    @Test
    fun aPocketShortOfTheAmountIsNotPaidOnceItsCvvIsTyped() {
        // a bookmaker's refill of 5 000 from the wallet's 3 000: the wallet is listed short of funds
        val job = SdkJob(server, "card", merchant = "bk_alpha", amount = "5000")
        job.await<SelectCardFragment>()
        job.tap("OK")
        job.tap("wall et") // the pocket's name, grouped by four as card numbers are
        job.await<CardCvvInputFragment>()
        job.type("123", 1)
        assertFalse(job.screen()!!.requireView().findViewById<View>(R.id.mainButton)!!.isEnabled)
        job.close()
    }

    @Test
    fun aWithdrawalToANewCardAndThenToTheSavedOneIsConfirmedByTheSmsCode() {
        val first = SdkJob(server, "card", method = "withdraw", amount = "100")
        first.await<NewCardFragment>()
        first.type("2200000000000004", 0)
        first.tapView(R.id.mainButton)
        first.await<SmsCodeFragment>()
        assertTrue(first.sdk.get().getString(R.string.cp_no_access_to_phone) in first.texts())
        first.typeCode(server.lastSmsCode(first.phone))
        success(first)

        val second = SdkJob(server, "card", method = "withdraw", amount = "200")
        savedCard(second)
        second.await<CardWithdrawalConfirmationFragment>()
        second.tapView(R.id.mainButton)
        second.await<SmsCodeFragment>()
        second.typeCode(server.lastSmsCode(second.phone))
        success(second)
        assertEquals("5700.00", server.balance(second.phone))
    }
}

package ru.zalvovik.mobile.paymentsdk.internal.feature.wallet

import android.app.Application
import android.view.View
import android.webkit.WebView
import android.widget.Button
import androidx.fragment.app.DialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract.Result
import ru.zalvovik.mobile.paymentsdk.internal.SdkJob
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.redesign.StatusFragment
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.aida.presentation.AidaAuthFragment
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.presentation.redesign.SignInFragment
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.presentation.redesign.SignUpFragment
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.redesign.SmsCodeFragment
import ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.presentation.redesign.WalletFragment
import stubs.server.StubServer

/**
 * Wallet jobs from the app's launcher: a bookmaker refill from the wallet asks the payer to sign in to the wallet;
 * with no password yet the SDK signs up first (its app bar's icon tells what the wallet is; e-mail, password, SMS code), then signs in with that password, and
 * "Confirm" pays from the wallet after the SMS code. Success comes back to the app and the balance drops.
 * When the customer cannot be loaded, sign-up shows the error screen; back on Aida's sign-in page goes one page back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalletPaymentTest {
    private val server = StubServer.start(18080)

    @After
    fun stop() = server.stop()

    @Test
    fun signUpSignInAndPayFromTheWallet() {
        val job = SdkJob(server, "wallet", merchant = "bk_alpha", amount = "100")
        job.await<SignUpFragment>()
        // the app bar's wallet icon opens the sheet that tells what the wallet is
        job.tapView(R.id.zalvovik_info)
        job.await<DialogFragment>()
        assertTrue(job.sdk.get().getString(R.string.cp_zalvovik_info) in job.texts())
        (job.screen() as DialogFragment).dialog!!.onBackPressed()
        job.await<SignUpFragment>()
        job.type("user@example.com", 1)
        // "Sign up" is off while a password rule is unmet (no special character yet), and looks it: other fill, other title colour
        fun look() = job.screen()!!.requireView().requireViewById<View>(R.id.mainButton).requireViewById<Button>(R.id.button).let { listOf(it.backgroundTintList!!.getColorForState(it.drawableState, 0), it.currentTextColor) }
        job.type("Secret12", 2)
        val off = look()
        job.type("Secret12!", 2)
        off.zip(look()).forEach { (was, now) -> assertNotEquals(was, now) }
        job.tapView(R.id.mainButton)
        job.await<SmsCodeFragment>()
        job.typeCode(server.lastSmsCode(job.phone))
        job.await<StatusFragment>()
        job.tapView(R.id.mainButton)

        job.await<SignInFragment>()
        job.type("Secret12!", 1)
        job.tapView(R.id.mainButton)
        job.await<WalletFragment>()
        job.tapView(R.id.mainButton)
        job.await<SmsCodeFragment>()
        job.typeCode(server.lastSmsCode(job.phone))
        job.await<StatusFragment>()
        job.tapView(R.id.mainButton)
        assertEquals(Result.Success, job.finish())
        assertEquals("2900.00", server.balance(job.phone))
    }

    @Test
    fun signUpShowsTheErrorScreenWhenTheCustomerCannotBeLoaded() {
        val job = SdkJob(server, "wallet", merchant = "bk_alpha", amount = "100") { server.refuseNext("GET registration/customerInfo") }
        job.await<StatusFragment>()
        job.close()
    }

    @Test
    fun backOnTheAidaSignInPageGoesOnePageBack() {
        val job = SdkJob(server, "wallet", merchant = "bk_alpha", amount = "100") { server.signInByAida(it) }
        val web = job.await<AidaAuthFragment>().requireView().requireViewById<WebView>(R.id.webView)
        // the sign-in page and two pages the payer went on to, as the WebView's history holds them
        val pages = listOf("login", "phone", "code").map { "http://localhost:18080/frontend/aida/$it" }
        pages.forEach { shadowOf(web).pushEntryToHistory(it) }
        job.sdk.get().onBackPressedDispatcher.onBackPressed()
        awaitMain(1_000, 50) { false }
        assertEquals(pages[1], web.originalUrl)
        assertTrue(job.screen() is AidaAuthFragment)
        job.close()
    }
}

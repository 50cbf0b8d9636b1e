package ru.zalvovik.features.autorefill.impl.presentation.newautorefill

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.common.testing.closeApp
import ru.zalvovik.common.testing.composeClick
import ru.zalvovik.common.testing.composeClickable
import ru.zalvovik.common.testing.composeEnabled
import ru.zalvovik.common.testing.composeInput
import ru.zalvovik.common.testing.composeNode
import ru.zalvovik.common.testing.composeTexts
import ru.zalvovik.common.testing.launchSignedIn
import ru.zalvovik.common.testing.shownWindow
import ru.zalvovik.common.testing.tapNode
import ru.zalvovik.common.testing.topScreen
import ru.zalvovik.mobile.paymentsdk.internal.SdkJob
import ru.zalvovik.newwallet.R as NewwalletR
import ru.zalvovik.wallet.core.App
import stubs.server.StubServer

/**
 * Auto-refill job, on screen, from Account → Финансы (the server's toggles show its block there): without one the
 * auto-refill screen offers to set it up and hands the refill to the payment SDK; once the bank picked in the SDK's SBP
 * list has pulled it, the screen shows it and takes a daily limit (one under the minimum gets the minimum in roubles);
 * it is switched off and on; the finance screen's switch turns it off through its dialog; removed through its own
 * dialog, the set-up offer shows again. A bookmaker refill the wallet can't cover shows the auto-refill banner, whose
 * promo sheet leads to the same offer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NewAutoRefillFragmentTest {
    private val server = StubServer.start(18080)

    @After
    fun stop() = server.stop()

    @Test
    fun anAutoRefillIsSetUpLimitedSwitchedAndRemoved() {
        val phone = "79005551801"
        val controller = launchSignedIn(server, phone) {
            server.setIdentification(phone, "FULL")
            server.setFeature("AUTOREFILL_DISABLING_ALLOWED", false) // the finance screen's auto-refill block shows
        }
        val activity = controller.get()
        val screen = { activity.window.decorView }
        awaitMain { tapNode(screen(), "Account") }
        awaitMain(15_000) { composeNode(screen(), "accountItemFinance") != null }
        ShadowChoreographer.setPaused(true)
        check(tapNode(screen(), "accountItemFinance"))
        awaitMain(10_000, 20) { tapNode(screen(), activity.getString(NewwalletR.string.autorefill_link_accout_title)) } // off: "link an account"
        // Not set up yet: the limits row shows, but a tap on it opens nothing.
        awaitMain(10_000, 20) { activity.topScreen() is NewAutoRefillFragment && composeNode(screen(), "limitRow") != null }
        tapNode(screen(), "limitRow")
        awaitMain(1_000, 20) { false }
        assertTrue(composeTexts(screen()).toString(), activity.topScreen() is NewAutoRefillFragment && composeNode(screen(), "limitToggleTitle") == null)
        awaitMain(10_000, 20) { activity.topScreen() is NewAutoRefillFragment && tapNode(screen(), "enableAutoRefillButton") }

        // The payment SDK takes the SBP refill: the bank picked in its list pulls it, and the auto-refill is bound to it.
        val sdk = SdkJob(server, phone = phone, app = controller)
        sdk.tap("Т-Банк")
        sdk.tap("Enable autorefill")
        sdk.tap("OK")
        sdk.finish()
        awaitMain(10_000, 20) { activity.topScreen() is NewAutoRefillFragment && "Т-Банк" in composeTexts(screen()) }
        assertTrue(composeTexts(screen()).toString(), "Т-Банк" in composeTexts(screen()))

        // Daily limit: switched on with its amount, saved, and shown on the auto-refill screen.
        check(tapNode(screen(), "limitRow"))
        awaitMain(10_000, 20) { composeClickable(screen(), "limitToggleTitle") != null }
        composeClick(screen(), "limitToggleTitle")
        awaitMain(10_000, 20) { composeNode(screen(), "limitAmountInput") != null }
        composeInput(screen(), "limitAmountInput", "50") // under the minimum: the hint names it once, in roubles
        awaitMain(10_000, 20) { "Сумма должна быть не меньше 100\u00a0₽" in composeTexts(screen()) }
        assertTrue(composeTexts(screen()).toString(), "Сумма должна быть не меньше 100\u00a0₽" in composeTexts(screen()))
        composeInput(screen(), "limitAmountInput", "500")
        awaitMain(10_000, 20) { composeEnabled(screen(), "saveButton") }
        composeClick(screen(), "saveButton")
        awaitMain(10_000, 20) { composeNode(screen(), "saveButton") == null }
        check(tapNode(screen(), "backButton"))
        awaitMain(10_000, 20) { activity.topScreen() is NewAutoRefillFragment && "500\u00a0₽" in composeTexts(screen()) }
        assertTrue(composeTexts(screen()).toString(), "500\u00a0₽" in composeTexts(screen()))

        // Switched off and on again on the stub.
        val switch = { composeNode(screen(), "withdrawFromDebitSwitch")?.config?.getOrNull(SemanticsProperties.ToggleableState) }
        check(tapNode(screen(), "Перемещать со счёта*"))
        awaitMain(10_000, 20) { switch() == ToggleableState.Off }
        check(tapNode(screen(), "Перемещать со счёта*"))
        awaitMain(10_000, 20) { switch() == ToggleableState.On }

        // Account → Финансы: its switch asks in a dialog, then the auto-refill is off; its row opens the screen, where
        // the auto-refill is removed through its dialog, and the set-up offer shows again.
        repeat(2) { activity.onBackPressedDispatcher.onBackPressed() }
        awaitMain(1_000, 50) { false } // the finance screen has closed (its end clears its result listeners)
        awaitMain(10_000, 20) { tapNode(screen(), "accountItemFinance") }
        awaitMain(10_000, 20) { tapNode(screen(), "autoRefillSwitch") }
        awaitMain(5_000, 20) { composeNode(activity.shownWindow(), "alertPositiveButton") != null }
        check(tapNode(activity.shownWindow(), "alertPositiveButton"))
        awaitMain(10_000, 20) { tapNode(screen(), activity.getString(NewwalletR.string.autorefill_link_accout_title)) } // off: "link an account"
        awaitMain(10_000, 20) { activity.topScreen() is NewAutoRefillFragment && tapNode(screen(), "unbindAccountRow") }
        awaitMain(5_000, 20) { composeNode(activity.shownWindow(), "alertPositiveButton") != null }
        check(tapNode(activity.shownWindow(), "alertPositiveButton"))
        awaitMain(10_000, 20) { composeNode(screen(), "enableAutoRefillButton") != null && "Т-Банк" !in composeTexts(screen()) }
        assertTrue(composeTexts(screen()).toString(), composeNode(screen(), "enableAutoRefillButton") != null && "Т-Банк" !in composeTexts(screen()))
        controller.closeApp()
    }

    @Test
    fun aShortBookmakerRefillOffersTheAutoRefillInItsPromoSheet() {
        val phone = "79005551802"
        // A bookmaker refill paid from the wallet (the payment SDK's calls, with the SMS code) makes it a favourite.
        val token = StubWallet(server).signInTokens(phone).first
        server.refill(phone, "100")
        val id = server.createPayment(phone, "bk_alpha", "refill", "100", "wallet")
        pcapi("payment/$id/start/wallet", """{"walletCode":"wallet"}""", token)
        val operation = JSONObject(pcapi("payment/$id/action", null)).getJSONObject("responseData").getString("operationId")
        pcapi("payment/complete/$operation", """{"smsCode":"${server.lastSmsCode(phone)}"}""")
        pcapi("payment/$id/action", null)
        val controller = launchSignedIn(server, phone)
        val activity = controller.get()
        val screen = { activity.window.decorView }
        ShadowChoreographer.setPaused(true)

        // The favourite's 100 ₽ is more than the emptied balance: the banner's promo sheet leads to the set-up offer.
        awaitMain(10_000, 20) { tapNode(screen(), "favoritePartner_0") }
        awaitMain(10_000, 20) { tapNode(screen(), "WALLET_Title") } // paid from the wallet
        awaitMain(10_000, 20) { tapNode(screen(), "autoRefillBanner") }
        awaitMain(5_000, 20) { tapNode(activity.shownWindow(), "promoAutoRefillButton") }
        awaitMain(10_000, 20) { activity.topScreen() is NewAutoRefillFragment && composeNode(screen(), "enableAutoRefillButton") != null }
        assertTrue(composeTexts(screen()).toString(), composeNode(screen(), "enableAutoRefillButton") != null)
        controller.closeApp()
    }

    /** Calls the payment SDK's backend on the stub as the SDK does; returns the answer. */
    private fun pcapi(path: String, body: String?, token: String? = null): String {
        val url = "http://127.0.0.1:18080/pcapi/$path"
        val request = if (body == null) Request.Builder().url(url).get() else Request.Builder().url(url).post(body.toRequestBody("application/json".toMediaType()))
        token?.let { request.header("X-CUP-AccessToken", it) }
        return OkHttpClient().newCall(request.build()).execute().use { it.body!!.string() }
    }
}

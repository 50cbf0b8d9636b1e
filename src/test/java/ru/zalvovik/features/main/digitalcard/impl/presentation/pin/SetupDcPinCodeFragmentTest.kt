package ru.zalvovik.features.main.digitalcard.impl.presentation.pin

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.common.testing.composeTexts
import ru.zalvovik.common.testing.findScreen
import ru.zalvovik.common.testing.launchApp
import ru.zalvovik.common.testing.tapNode
import ru.zalvovik.common.testing.typeNode
import ru.zalvovik.features.captcha.impl.presentation.CaptchaFragment
import ru.zalvovik.features.main.digitalcard.impl.data.DigitalCardApi
import ru.zalvovik.features.main.tabs.api.router.SelectedTab
import ru.zalvovik.features.main.tabs.api.router.TabsRouter
import ru.zalvovik.features.otp.common.impl.presentation.OtpFragment
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.feature.digitalcard.main.presentation.MainDigitalCardFragment
import ru.zalvovik.newwallet.feature.digitalcard.settings.setting.presentation.SettingDigitalCardFragment
import ru.zalvovik.newwallet.presentation.activity.ZalvovikMainActivity
import ru.zalvovik.wallet.core.App
import ru.zalvovik.wallet.core.TestGraph
import stubs.server.StubServer
import ru.zalvovik.common.testing.swipeIntoView
import ru.zalvovik.common.testing.touch

/**
 * Card PIN job, on screen: from the card's settings the PIN is typed twice on the numpad, the captcha the server asks
 * for is answered and the SMS code typed (its screen names the masked phone); the server then holds the card's PIN and the settings are back on screen.
 * A second tap on the repeat's last digit, before the loader shows, sends the PIN once.
 */
@RunWith(RobolectricTestRunner::class)
// A phone's height: the card's header (taller than the default screen) leaves the list of its features in sight
@Config(application = App::class, qualifiers = "h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SetupDcPinCodeFragmentTest {
    private val server = StubServer.start(18080)
    private val stub = StubWallet(server)

    @After
    fun stop() {
        server.stop()
        System.clearProperty("stub.cardIssueMillis")
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun RecyclerView.tapRow(text: String) = (0 until childCount).map { getChildAt(it) }.first { text in texts(it) }
        .let { swipeIntoView(it, this); touch(it) }

    /** Signs [phone] in with an issued card and opens its PIN screen from the card's settings; [beforePin] runs just before. */
    private fun openPinScreen(phone: String, beforePin: () -> Unit = {}): Triple<ActivityController<ZalvovikMainActivity>, View, DigitalCardApi> {
        System.setProperty("stub.cardIssueMillis", "0")
        server.addAccount(phone, "1234", "user@example.com")
        server.setIdentification(phone, "FULL")
        val singleton = TestGraph.app()
        val controller = launchApp()
        val activity = controller.get()
        val access = TestGraph.signIn(singleton, stub, phone)
        val cards = stub.retrofit(access).create(DigitalCardApi::class.java)
        runBlocking { cards.issueCard() }
        singleton.mainRouter().newRootScreen((singleton.tabsRouterProvider.get() as TabsRouter).getTabScreen(SelectedTab.Main))
        awaitMain(15_000) { "Digital card" in composeTexts(activity.window.decorView) }
        assertTrue(tapNode(activity.window.decorView, "Digital card"))
        fun list(screen: View?, id: Int) = screen?.findViewById<RecyclerView>(id)?.takeIf { it.childCount > 0 }
        awaitMain(15_000) { list(findScreen<MainDigitalCardFragment>(activity.supportFragmentManager)?.view, R.id.digitalCardFeaturesList) != null }
        list(findScreen<MainDigitalCardFragment>(activity.supportFragmentManager)?.view, R.id.digitalCardFeaturesList)!!.tapRow("Digital card feature settings")
        awaitMain { list(findScreen<SettingDigitalCardFragment>(activity.supportFragmentManager)?.view, R.id.digitalCardSettingsFeaturesList) != null }
        beforePin()
        // The PIN screen's loader animates without end: its frames wait for the clock instead of moving it on.
        ShadowChoreographer.setPaused(true)
        list(findScreen<SettingDigitalCardFragment>(activity.supportFragmentManager)?.view, R.id.digitalCardSettingsFeaturesList)!!
            .tapRow("Digital card settings feature pin code setup")

        awaitMain(clockStepMillis = 20) { findScreen<SetupDcPinCodeFragment>(activity.supportFragmentManager)?.view != null }
        return Triple(controller, findScreen<SetupDcPinCodeFragment>(activity.supportFragmentManager)!!.requireView(), cards)
    }

    @Test
    fun thePinIsSetThroughTheCaptchaAndTheSmsCode() {
        val phone = "79005551151"
        val (controller, pin, cards) = openPinScreen(phone) { server.requireCaptcha(phone, false) }
        val activity = controller.get()
        for (digit in "13571357") {
            assertTrue(tapNode(pin, "numPadDigit_$digit"))
            awaitMain(300, 50) { false } // the entry moves on to its repeat after 200 ms
        }
        awaitMain(10_000, 50) { findScreen<CaptchaFragment>(activity.supportFragmentManager)?.view?.let { composeTexts(it).isNotEmpty() } == true }
        val captcha = findScreen<CaptchaFragment>(activity.supportFragmentManager)!!.requireView()
        assertTrue(typeNode(captcha, "captchaComponent", server.captchaAnswer(server.lastCaptchaId())))
        awaitMain(300, 50) { false }
        assertTrue(tapNode(captcha, "applyCaptchaButton"))
        awaitMain(10_000, 50) { findScreen<OtpFragment>(activity.supportFragmentManager)?.view != null }
        val otp = findScreen<OtpFragment>(activity.supportFragmentManager)!!.requireView()
        // the SMS subtitle names the phone the code went to, masked as it is without a captcha
        awaitMain(5_000, 50) { composeTexts(otp).any { "отправленного на 7900••••151," in it } }
        assertTrue(composeTexts(otp).toString(), composeTexts(otp).any { "отправленного на 7900••••151," in it })
        assertTrue(typeNode(otp, "smsView", server.lastSmsCode(phone)))

        awaitMain(10_000, 50) { findScreen<SettingDigitalCardFragment>(activity.supportFragmentManager)?.view != null }
        assertTrue(findScreen<SettingDigitalCardFragment>(activity.supportFragmentManager)?.view != null)
        assertEquals(true, runBlocking { cards.getInfo() }.responseData!!.cardIssuedForm!!.isPinSet)
        controller.pause().stop().destroy()
        awaitMain(500) { false }
    }

    @Test
    fun aDoubleTapOnTheLastDigitSendsThePinOnce() {
        val (controller, pin, _) = openPinScreen("79005551152")
        val activity = controller.get()
        for (digit in "1357135") {
            assertTrue(tapNode(pin, "numPadDigit_$digit"))
            awaitMain(300, 50) { false }
        }
        // Both taps land before the screen shows its loader.
        tapNode(pin, "numPadDigit_7")
        tapNode(pin, "numPadDigit_7")
        awaitMain(10_000, 50) { findScreen<OtpFragment>(activity.supportFragmentManager)?.view != null }
        awaitMain(1_000, 50) { false }
        assertEquals(1, server.requests("POST profile-api/v1/sec/permission/digitalCardSetPin/otp"))
        controller.pause().stop().destroy()
        awaitMain(500) { false }
    }
}

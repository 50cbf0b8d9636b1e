/*
 * Drives the SBP settings screens in Robolectric against the stub server, with each test starting
 * from a signed-in launch and closing the app at its end. openSbpSettings walks to the settings
 * screen and pauses the Choreographer before its last tap. enterSmsCode waits for the OTP screen
 * and types the code the stub last sent to that phone. Screens are queried by Compose test tag or
 * shown text on the decor view, and dialogs through shownWindow. firstBank reads the head of the
 * banks list by taking the first shown text that is a known bank name.
 */
package ru.zalvovik.features.sbpsettings.impl.presentation

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.common.testing.closeApp
import ru.zalvovik.common.testing.composeInput
import ru.zalvovik.common.testing.composeNode
import ru.zalvovik.common.testing.composeTexts
import ru.zalvovik.common.testing.handBack
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.common.testing.launchApp
import ru.zalvovik.common.testing.launchSignedIn
import ru.zalvovik.common.testing.shownWindow
import ru.zalvovik.common.testing.tapNode
import ru.zalvovik.common.testing.topScreen
import ru.zalvovik.features.otp.common.impl.presentation.OtpFragment
import ru.zalvovik.features.sbpbankslist.impl.presentation.SbpBanksListFragment
import ru.zalvovik.features.sbpsettings.impl.R
import ru.zalvovik.features.sbpsettings.impl.SbpSettingsStringIds
import ru.zalvovik.common.testing.viewTexts
import ru.zalvovik.newwallet.R as NewwalletR
import ru.zalvovik.newwallet.StringResourceIds
import ru.zalvovik.newwallet.feature.sbpsettings.acceptance.presentation.SbpAcceptanceFragment
import ru.zalvovik.wallet.core.App
import ru.zalvovik.wallet.core.TestGraph
import stubs.server.StubServer
import ru.zalvovik.common.testing.touch

/**
 * SBP settings jobs, on screen, from Account → Settings → СБП: the wallet becomes the default bank with the SMS code,
 * and is switched off again (its dialog names the bank transfers go to instead) through the captcha the server asks for; a bank is allowed to pull money and denied again
 * (payment orders on the stub, allowed banks listed first); a bank's `confirmation` link shows that bank and allows it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SbpSettingsFragmentTest {
    /**
     * Started in the constructor, so each test method gets its own server, because JUnit builds a
     * new instance per test; stop() shuts it down after each one.
     */
    private val server = StubServer.start(18080)

    @After
    fun stop() = server.stop()

    @Test
    fun theWalletIsMadeDefaultBankAndSwitchedOffThroughTheCaptcha() {
        val phone = "79005550991"
        val controller = openSbpSettings(phone)
        val activity = controller.get()
        val screen = { activity.window.decorView }
        // The description under the default-bank row once the wallet is the default; the test
        // waits for this exact string among the Compose texts.
        val on = activity.getString(R.string.sbp_settings_bank_default_description_checked)

        check(tapNode(screen(), "defaultBankRow"))
        // The confirmation dialog is drawn in its own window, so it is searched through
        // shownWindow and not through the activity's decor view.
        awaitMain(5_000, 16) { composeNode(activity.shownWindow(), "alertPositiveButton") != null }
        check(tapNode(activity.shownWindow(), activity.getString(SbpSettingsStringIds.confirm_default_bank_positive_button)))
        // Turning the setting on ends on the OTP screen, and the typed code confirms the change.
        enterSmsCode(activity, phone)
        awaitMain(10_000, 16) { on in composeTexts(screen()) }
        assertTrue(composeTexts(screen()).toString(), on in composeTexts(screen()))

        // Makes the stub demand a captcha for this phone, so turning the setting off has to pass
        // the captcha screen before the SMS code.
        server.requireCaptcha(phone, false)
        check(tapNode(screen(), "defaultBankRow"))
        awaitMain(5_000, 16) { composeNode(activity.shownWindow(), "alertPositiveButton") != null }
        // The expected dialog text is built from the same string resource, with the bank name as
        // its argument, so an exact match checks that the name is inserted.
        val whereTo = activity.getString(SbpSettingsStringIds.delete_default_bank_description, "Сбербанк") // the bank transfers go to instead
        assertTrue(composeTexts(activity.shownWindow()).toString(), whereTo in composeTexts(activity.shownWindow()))
        check(tapNode(activity.shownWindow(), activity.getString(SbpSettingsStringIds.delete_default_bank_positive_button)))
        awaitMain(10_000, 16) { composeNode(screen(), "captchaComponent") != null } // the captcha screen
        // The answer comes from the stub for the captcha id it last issued, so the test never has
        // to read the captcha image.
        composeInput(screen(), "captchaComponent", server.captchaAnswer(server.lastCaptchaId()))
        // A condition that never holds makes awaitMain simply let two seconds of frames pass
        // before apply is tapped.
        awaitMain(2_000, 16) { false }
        check(tapNode(screen(), activity.getString(StringResourceIds.captcha_screen_apply_captcha)))
        // After the captcha, switching off also needs the SMS code.
        enterSmsCode(activity, phone)
        val off = activity.getString(R.string.sbp_settings_bank_default_description)
        awaitMain(10_000, 16) { off in composeTexts(screen()) }
        assertTrue(composeTexts(screen()).toString(), off in composeTexts(screen()))
        controller.closeApp()
    }

    @Test
    fun aBankIsAllowedToPullMoneyAndDeniedAgain() {
        val controller = openSbpSettings("79005550992")
        val activity = controller.get()
        val screen = { activity.window.decorView }
        check(tapNode(screen(), "banksRow"))
        // TBANK is the test tag of that bank's row; waiting for it makes sure the list has loaded
        // before its order is read.
        awaitMain(10_000, 16) { activity.topScreen() is SbpBanksListFragment && composeNode(screen(), TBANK) != null }
        assertEquals("Сбербанк", firstBank(screen()))

        check(tapNode(screen(), TBANK)) // allowed: its payment order comes first
        awaitMain(5_000, 16) { composeNode(activity.shownWindow(), "alertPositiveButton") != null }
        check(tapNode(activity.shownWindow(), "alertPositiveButton"))
        // The allowed bank moves to the top, so the wait ends once firstBank returns its name,
        // after the stub holds its payment order.
        awaitMain(10_000, 16) { firstBank(screen()) == "Т-Банк" }
        assertEquals("Т-Банк", firstBank(screen()))

        check(tapNode(screen(), TBANK)) // denied: the order is removed
        awaitMain(5_000, 16) { composeNode(activity.shownWindow(), "alertPositiveButton") != null }
        check(tapNode(activity.shownWindow(), "alertPositiveButton"))
        awaitMain(10_000, 16) { firstBank(screen()) == "Сбербанк" }
        assertEquals("Сбербанк", firstBank(screen()))
        controller.closeApp()
    }

    @Test
    fun theSameSearchFiltersTheBanksAgainAfterItIsCleared() {
        val controller = openSbpSettings("79005550995")
        val activity = controller.get()
        val screen = { activity.window.decorView }
        check(tapNode(screen(), "banksRow"))
        awaitMain(10_000, 16) { activity.topScreen() is SbpBanksListFragment && composeNode(screen(), "searchIcon") != null }
        check(tapNode(screen(), "searchIcon"))
        awaitMain(2_000, 16) { composeNode(screen(), "searchField") != null }
        // Two rounds check that the same query filters again after it has been cleared; the second
        // round is the case the test name describes.
        repeat(2) {
            composeInput(screen(), "searchField", "Т-")
            // Only texts that are known bank names are compared, so other labels on screen don't
            // count, and exactly one bank must be left.
            awaitMain(5_000, 16) { composeTexts(screen()).filter { it in BANKS } == listOf("Т-Банк") }
            assertEquals(listOf("Т-Банк"), composeTexts(screen()).filter { it in BANKS })
            check(tapNode(screen(), "clearSearch"))
            // The list's usual first bank showing again proves that clearing reset the filter
            // before the next round.
            awaitMain(5_000, 16) { "Сбербанк" in composeTexts(screen()) }
        }
        controller.closeApp()
    }

    @Test
    fun theConfirmationLinkShowsItsBankAndAllowsIt() {
        // Stores a signed-in session with PIN 13579 before the app starts; the link intent is then
        // launched straight into the app.
        TestGraph.signIn(TestGraph.app(), StubWallet(server), "79005550994", "13579")
        // The id in the query differs from the TBANK row tag only by its underscore, and the
        // acceptance screen is expected to name that same bank.
        val controller = launchApp(Intent(Intent.ACTION_VIEW, Uri.parse("https://wallet.example/confirmation?id=bank100000000004")))
        val activity = controller.get()
        ShadowChoreographer.setPaused(true)
        // The link opens once the PIN is entered on the PIN screen the start asks for.
        handBack(activity) { pin -> "13579".forEach { digit -> awaitMain(5_000, 16) { tapNode(pin.get().shownWindow(), "numPadDigit_$digit") } } }
        val shown = activity.getString(NewwalletR.string.sbp_acceptance_message, "Т-Банк")
        // The acceptance screen is read through viewTexts, and its button is found by view id,
        // because it is not queried through Compose here.
        awaitMain(10_000, 16) { activity.topScreen() is SbpAcceptanceFragment && shown in viewTexts(activity.window.decorView) }
        assertTrue(viewTexts(activity.window.decorView).toString(), shown in viewTexts(activity.window.decorView))

        awaitMain(1_000, 50) { false } // the screen's buttons take taps from half a second on
        touch(activity.findViewById<View>(NewwalletR.id.acceptanceConfirmButton)!!) // allowed: the banks list, Т-Банк first
        // Confirming opens the banks list with that bank already allowed, so it has to head the
        // list.
        awaitMain(10_000, 16) { activity.topScreen() is SbpBanksListFragment && firstBank(activity.window.decorView) == "Т-Банк" }
        assertEquals("Т-Банк", firstBank(activity.window.decorView))
        controller.closeApp()
    }

    /** Account → Settings → СБП; frames advance with the clock from here on (dialogs animate, toasts hide themselves). */
    private fun openSbpSettings(phone: String) = launchSignedIn(server, phone) { server.setIdentification(phone, "FULL") }.also {
        val activity = it.get()
        check(tapNode(activity.window.decorView, "Account"))
        // The first screen after sign-in gets the longest wait in this test, 15 seconds.
        awaitMain(15_000) { composeNode(activity.window.decorView, "accountItemSettings") != null }
        check(tapNode(activity.window.decorView, "accountItemSettings"))
        awaitMain { composeNode(activity.window.decorView, "sbpDataRow") != null }
        // The Choreographer is paused only from this point on; the navigation before it runs with
        // frames unpaused.
        ShadowChoreographer.setPaused(true)
        check(tapNode(activity.window.decorView, "sbpDataRow"))
        awaitMain(10_000, 16) { activity.topScreen() is SbpSettingsFragment && composeNode(activity.window.decorView, "defaultBankRow") != null }
    }

    /**
     * Waits for the OTP screen and its smsView field, then types the code the stub last sent to
     * this phone; it taps nothing else, so callers wait for the resulting texts themselves.
     */
    private fun enterSmsCode(activity: FragmentActivity, phone: String) {
        awaitMain(10_000, 16) { activity.topScreen() is OtpFragment && composeNode(activity.window.decorView, "smsView") != null }
        composeInput(activity.window.decorView, "smsView", server.lastSmsCode(phone))
    }

    /**
     * Returns null while no bank name is shown, which keeps the awaitMain comparisons waiting
     * instead of failing.
     */
    private fun firstBank(view: View) = composeTexts(view).firstOrNull { it in BANKS }

    private companion object {
        const val TBANK = "bank_100000000004"
        /**
         * Bank rows are picked out of all on-screen texts by these names; a bank missing from this
         * set is invisible to firstBank and to the search check.
         */
        val BANKS = setOf("Сбербанк", "Т-Банк", "ВТБ", "Альфа-Банк", "Открытие")
    }
}

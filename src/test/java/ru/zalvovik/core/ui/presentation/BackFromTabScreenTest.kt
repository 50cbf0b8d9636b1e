/*
 * Runs the signed-in app against a stub server on port 18080 and finds and taps Compose nodes by
 * their text or tag through the testing helpers. Each test signs in its own account and ends by
 * closing the app. awaitMain waits for its condition to hold, with a longer limit where a tab's
 * content first has to appear.
 */
package ru.zalvovik.core.ui.presentation

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.common.testing.closeApp
import ru.zalvovik.common.testing.composeEnabled
import ru.zalvovik.common.testing.composeTexts
import ru.zalvovik.common.testing.launchSignedIn
import ru.zalvovik.common.testing.tapNode
import ru.zalvovik.common.testing.topScreen
import ru.zalvovik.features.main.tabs.impl.presentation.TabsFragment
import ru.zalvovik.features.settings.impl.presentation.SettingsFragment
import ru.zalvovik.wallet.core.App
import stubs.server.StubServer

/**
 * Going back: a screen opened from a tab (Settings from the Account tab) closes onto the tab that opened it.
 * Settings offers account removal to a wallet whose e-mail is confirmed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BackFromTabScreenTest {
    private val server = StubServer.start(18080)

    @After
    fun stop() = server.stop()

    @Test
    fun backFromSettingsReturnsToTheAccountTab() {
        val controller = launchSignedIn(server, "79005551301")
        val activity = controller.get()
        tapNode(activity.window.decorView, "Account")
        // The tap is retried until tapNode reports success, once the Settings entry (Настройки) is
        // on screen.
        awaitMain(15_000) { tapNode(activity.window.decorView, "Настройки") }
        awaitMain { activity.topScreen() is SettingsFragment }

        activity.onBackPressedDispatcher.onBackPressed()

        // The test waits for the tab's Settings entry as well as the fragment, so the tab's
        // content is back before the assertions run.
        awaitMain { activity.topScreen() is TabsFragment && "Настройки" in composeTexts(activity.window.decorView) }
        assertTrue(activity.topScreen() is TabsFragment)
        assertTrue(composeTexts(activity.window.decorView).containsAll(listOf("Настройки", "Безопасность")))
        controller.closeApp()
    }

    @Test
    fun settingsLetAWalletWithAConfirmedEmailRemoveIt() {
        val phone = "79005551302"
        // The account is created on the server with an e-mail address, which is confirmed before
        // the app signs in.
        server.addAccount(phone, "1234", "a@example.com")
        server.confirmEmail(phone)
        val controller = launchSignedIn(server, phone)
        val activity = controller.get()
        tapNode(activity.window.decorView, "Account")
        awaitMain(15_000) { tapNode(activity.window.decorView, "Настройки") }
        // Waiting for the e-mail text means the profile has loaded, so the button state checked
        // below reflects the confirmed address.
        awaitMain { activity.topScreen() is SettingsFragment && "a@example.com" in composeTexts(activity.window.decorView) }

        // The removal button, found by deleteAccountButton, must be enabled.
        assertTrue(composeEnabled(activity.window.decorView, "deleteAccountButton"))
        controller.closeApp()
    }
}

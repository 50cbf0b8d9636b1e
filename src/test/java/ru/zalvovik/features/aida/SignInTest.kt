package ru.zalvovik.features.aida

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.firebase.messaging.RemoteMessage
import java.security.KeyStore
import java.time.Duration
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.common.testing.closeApp
import ru.zalvovik.common.testing.handBack
import ru.zalvovik.common.testing.composeNode
import ru.zalvovik.common.testing.composeTexts
import ru.zalvovik.common.testing.launchApp
import ru.zalvovik.common.testing.screens
import ru.zalvovik.common.testing.tapNode
import ru.zalvovik.common.testing.topScreen
import ru.zalvovik.common.testing.typeNode
import ru.zalvovik.data.StorageManager
import ru.zalvovik.features.aboutscreen.impl.AboutFragment
import ru.zalvovik.features.aida.passcode.auth.api.contract.PassCodeAidaParams
import ru.zalvovik.features.aida.passcode.auth.api.model.LogoutType
import ru.zalvovik.features.aida.passcode.auth.api.model.PassCodeMode
import ru.zalvovik.features.aida.passcode.auth.api.model.PassCodeResult
import ru.zalvovik.features.aida.passcode.auth.impl.contract.PassCodeActivityContract
import ru.zalvovik.features.aida.welcome.impl.presentation.WelcomeComposeFragment
import ru.zalvovik.features.main.tabs.impl.presentation.TabsFragment
import ru.zalvovik.features.otp.common.impl.presentation.OtpFragment
import ru.zalvovik.newwallet.feature.account.finances.FinanceFragment
import ru.zalvovik.newwallet.feature.paymentanalitycs.presentation.PaymentAnalyticsFragment
import ru.zalvovik.newwallet.presentation.activity.ZalvovikMainActivity
import ru.zalvovik.newwallet.R
import ru.zalvovik.push.google.data.GoogleMessagingService
import ru.zalvovik.wallet.core.App
import ru.zalvovik.wallet.core.TestGraph
import stubs.server.StubServer

/**
 * Sign-in and session jobs, typed and tapped from the launcher as a user does: phone, SMS code, registration, PIN
 * setup and the screens after it; a restart unlocked with the PIN; the session's token refresh, idle lock, links
 * (also a push's) and logout. The PIN screen is a separate activity: the launcher asks for it, and its result is handed
 * back as the system does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignInTest {
    private val server = StubServer.start(18080)

    @After
    fun stop() {
        ShadowChoreographer.setPaused(false) // a static setting: later tests in this JVM expect running frames
        server.stop()
    }

    @Test
    fun aNewUserSignsUpFromTheLauncherToTheTabs() {
        val phone = "79005551202"
        val controller = start()
        val activity = controller.get()
        val code = codeScreen(activity, phone)
        input(code.requireView(), "smsView", server.lastSmsCode(phone))
        val registration = next(activity, code)
        input(registration.requireView(), "emailInput", "new@example.com")
        click(registration.requireView(), "checkboxOffer")
        click(registration.requireView(), "continueButton")
        val pin = next(activity, registration)
        repeat(2) { PIN.forEach { click(pin.requireView(), "numPadDigit_$it") } }
        click(window("Понятно"), "Понятно") // the data-collection warning; the PIN goes to the server when it closes
        click(window("alertNegativeButton"), "alertNegativeButton") // no biometric sign-in
        val push = next(activity, pin)
        click(push.requireView(), "closeButton")
        val identification = next(activity, push) // a new wallet is not identified yet: identification above the tabs
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(next(activity, identification) is TabsFragment)
        // Exit locks; "Выйти" on the PIN screen, confirmed, logs out to welcome and ends the session on the server.
        val refreshToken = runBlocking { (TestGraph.app().storageManagerProvider.get() as StorageManager).getSecretOrEmpty() }
        click(activity.window.decorView, "bottomNavigationItem_account")
        click(activity.window.decorView, "exitButton")
        assertTrue(pinScreen(activity) { click(window("numPadExit"), "numPadExit"); click(window("alertPositiveButton"), "alertPositiveButton") } is PassCodeResult.Logout)
        awaitMain(10_000, 20) { activity.topScreen() is WelcomeComposeFragment && !refreshes(refreshToken) }
        assertTrue(activity.topScreen() is WelcomeComposeFragment)
        assertTrue(!refreshes(refreshToken))
        controller.closeApp()
    }

    @Test
    fun biometricSignInGoesOnWhenTheKeyCannotEncrypt() {
        val phone = "79005551213"
        // A key the cipher refuses, as one the keystore has invalidated.
        val keys = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        keys.setKeyEntry("secret", SecretKeySpec(ByteArray(5), "AES"), null, null)
        try {
            val controller = start()
            val activity = controller.get()
            val code = codeScreen(activity, phone)
            input(code.requireView(), "smsView", server.lastSmsCode(phone))
            val registration = next(activity, code)
            input(registration.requireView(), "emailInput", "new@example.com")
            click(registration.requireView(), "checkboxOffer")
            click(registration.requireView(), "continueButton")
            val pin = next(activity, registration)
            repeat(2) { PIN.forEach { click(pin.requireView(), "numPadDigit_$it") } }
            click(window("Понятно"), "Понятно")
            click(window("alertPositiveButton"), "alertPositiveButton") // biometric sign-in: yes
            click(next(activity, pin).requireView(), "closeButton")
            controller.closeApp()
        } finally {
            keys.deleteEntry("secret")
        }
    }

    @Test
    @Config(instrumentedPackages = ["ru.zalvovik.common.utils.CountdownTimer"]) // its clock then moves with the looper's
    fun aWrongCodeShowsTheServersMessageAndACodeSentAgainGoesOn() {
        val phone = "79005551204"
        server.addAccount(phone, PIN, "user@example.com")
        val controller = start()
        val code = codeScreen(controller.get(), phone)
        input(code.requireView(), "smsView", "0000")
        assertShows(code.requireView(), "otpError", "Неверный код. Осталось попыток: 2")
        // After the server's countdown (a minute) the link asks the server for a new code, and the countdown restarts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        click(code.requireView(), "resendCodeButton")
        assertShows(code.requireView(), "resendCodeTimer", "Отправить код повторно через 01:00")
        input(code.requireView(), "smsView", server.lastSmsCode(phone))
        assertTrue(next(controller.get(), code).javaClass.simpleName == "SetupPinFragment")
        controller.closeApp()
    }

    @Test
    fun aCodeTypedAfterAPauseIsConfirmedOnce() {
        val phone = "79005551210"
        server.addAccount(phone, PIN, "user@example.com")
        val controller = start()
        val code = codeScreen(controller.get(), phone)
        step(2_000) // the user reads the screen (its field takes the focus) before typing
        input(code.requireView(), "smsView", server.lastSmsCode(phone))
        assertTrue(next(controller.get(), code).javaClass.simpleName == "SetupPinFragment")
        step(2_000)
        assertEquals(1, server.requests("POST profile-api/v2/sec/authentication/byOtp/confirm"))
        assertTrue(composeTexts(controller.get().window.decorView).none { "Код устарел" in it })
        controller.closeApp()
    }

    @Test
    fun aCodeSentByPushIsOfferedOnTheCodeScreen() {
        val phone = "79005551205"
        val controller = start()
        val code = codeScreen(controller.get(), phone)
        val service = Robolectric.buildService(GoogleMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("wallet").addData("title", "Кошелёк").addData("body", "Код для входа: ${server.lastSmsCode(phone)}").build())
        click(window("alertPositiveButton"), "alertPositiveButton")
        assertTrue(next(controller.get(), code).javaClass.simpleName == "RegistrationFragment")
        controller.closeApp()
    }

    @Test
    fun aRestartAsksForThePinAndOpensTheLinkItWasGiven() {
        val phone = "79005551203"
        signedIn(phone)
        server.refill(phone, "250")
        val controller = start(Intent(Intent.ACTION_VIEW, Uri.parse("zalvovik://finance")))
        val main = controller.get()
        assertTrue(unlock(main) is PassCodeResult.NavigateNext)
        awaitMain(10_000, 20) { main.topScreen() is FinanceFragment }
        main.onBackPressedDispatcher.onBackPressed() // back to the tabs below it
        click(main.window.decorView, "bottomNavigationItem_wallet")
        assertShows(main.window.decorView, "balance", "250")
        controller.closeApp()
    }

    @Test
    fun linksOfPushesOpenTheScreensBelowTheirTabsAfterThePin() {
        val phone = "79005551212"
        signedIn(phone)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // A tap on the notification starts the program with its link: the PIN, then About above the Account tab.
        val controller = start(pushed("https://wallet.example/account/settings/about"))
        val main = controller.get()
        unlock(main)
        awaitMain(10_000, 20, "About") { main.topScreen() is AboutFragment }
        // One tapped while the program runs asks for the PIN again, then opens the analytics above the History tab.
        controller.newIntent(pushed("https://wallet.example/history/analytics?periodIdentifier=currentMonth&namedFilter=AGGREGATION_REFILL"))
        awaitMain(10_000, 20) { shadowOf(main).peekNextStartedActivityForResult() != null }
        unlock(main)
        awaitMain(10_000, 20, "the analytics") { main.topScreen() is PaymentAnalyticsFragment }
        main.onBackPressedDispatcher.onBackPressed() // back to the tabs below it
        awaitMain(10_000, 20, "the tabs") { main.topScreen() is TabsFragment }
        controller.closeApp()
    }

    @Test
    fun theSessionRefreshesItsTokenLocksWhenIdleAndFollowsLinks() {
        val phone = "79005551206"
        signedIn(phone)
        val controller = start()
        val main = controller.get()
        unlock(main)
        awaitMain(10_000, 20) { main.topScreen() is TabsFragment }
        // An expired access token is refreshed: the wallet tab loads the new balance without asking for the PIN.
        server.expireAccessTokens(phone)
        server.refill(phone, "777")
        click(main.window.decorView, "bottomNavigationItem_history")
        click(main.window.decorView, "bottomNavigationItem_wallet")
        assertShows(main.window.decorView, "balance", "777")
        assertTrue(shadowOf(main).peekNextStartedActivityForResult() == null)
        // Ten idle minutes in the background lock the session. (The process lifecycle is set as a device sets it:
        // Robolectric's counts it over every test's activities.)
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        controller.pause().stop()
        process.currentState = Lifecycle.State.CREATED
        val monitor = TestGraph.app().inactivityMonitorProvider.get()!!
        monitor.javaClass.getDeclaredField("lastActivity").apply { isAccessible = true }.setLong(monitor, System.currentTimeMillis() - 601_000)
        process.currentState = Lifecycle.State.RESUMED
        controller.start().resume()
        awaitMain(10_000, 20) { shadowOf(main).peekNextStartedActivityForResult() != null }
        assertEquals(PassCodeResult.Unlock, unlock(main))
        // A link sent to the running launcher asks for the PIN, then opens.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://wallet.example/history")))
        awaitMain(10_000, 20) { shadowOf(main).peekNextStartedActivityForResult() != null }
        unlock(main)
        awaitMain(10_000, 20) { screens(main.supportFragmentManager).any { "History" in it.javaClass.simpleName } }
        assertTrue(screens(main.supportFragmentManager).any { "History" in it.javaClass.simpleName })
        controller.closeApp()
    }

    @Test
    fun aWrongPinShowsItsErrorThenTheRightOneUnlocks() {
        val phone = "79005551207"
        signedIn(phone)
        val controller = start()
        val result = pinScreen(controller.get()) {
            "11111".forEach { click(window("numPad"), "numPadDigit_$it") }
            val screen = window("numPad")
            awaitMain(5_000, 20) { composeTexts(screen).contains(screen.context.getString(R.string.pass_code_aida_error_pin_label)) }
            assertTrue(composeNode(screen, "dot_0") != null) // the error dots, not the loading spinner
            step(2_500) // the error shows for two seconds, then the field is empty again
            PIN.forEach { click(screen, "numPadDigit_$it") }
        }
        assertTrue(result is PassCodeResult.NavigateNext)
        controller.closeApp()
    }

    @Test
    fun aPinScreenReusedToCloseAllSessionsStartsEmpty() {
        val phone = "79005551208"
        signedIn(phone)
        val controller = start()
        val refreshToken = runBlocking { (TestGraph.app().storageManagerProvider.get() as StorageManager).getSecretOrEmpty() }
        val result = pinScreen(controller.get()) { screen ->
            "24".forEach { click(window("numPad"), "numPadDigit_$it") }
            // The security screen asks for the PIN again to close all sessions; the open PIN screen comes forward.
            screen.newIntent(PassCodeActivityContract().createIntent(screen.get(), PassCodeAidaParams(PassCodeMode.CLOSE_ALL_SESSIONS)))
            step()
            PIN.forEach { click(window("numPad"), "numPadDigit_$it") }
        }
        assertEquals(PassCodeResult.Logout(LogoutType.LOCAL), result)
        assertTrue(!refreshes(refreshToken))
        controller.closeApp()
    }

    @Test
    fun aChangedPinIsSetAfterANewCodeAndUnlocks() {
        val phone = "79005551209"
        signedIn(phone)
        val controller = start()
        val main = controller.get()
        unlock(main)
        // Security's "change PIN", confirmed, ends the session; the PIN is set anew after an SMS code.
        click(main.window.decorView, "bottomNavigationItem_account")
        click(main.window.decorView, "Безопасность")
        click(main.window.decorView, "Сменить код входа")
        click(window("alertPositiveButton"), "alertPositiveButton")
        awaitMain(10_000, 20) { main.topScreen() is WelcomeComposeFragment }
        val code = codeScreen(main, phone)
        input(code.requireView(), "smsView", server.lastSmsCode(phone))
        val pin = next(main, code)
        repeat(2) { "31415".forEach { click(pin.requireView(), "numPadDigit_$it") } }
        click(window("Понятно"), "Понятно")
        click(window("alertNegativeButton"), "alertNegativeButton")
        click(next(main, pin).requireView(), "closeButton")
        click(main.window.decorView, "bottomNavigationItem_account")
        click(main.window.decorView, "exitButton")
        assertTrue(pinScreen(main) { "31415".forEach { click(window("numPad"), "numPadDigit_$it") } } is PassCodeResult.NavigateNext)
        controller.closeApp()
    }

    @Test
    @Config(instrumentedPackages = ["androidx.work.SystemClock"]) // WorkManager's clock then moves with the looper's
    fun aLogoutTheServerRefusesIsSentAgainAfterWorkManagersBackOff() {
        val phone = "79005551210"
        signedIn(phone)
        val controller = start()
        val main = controller.get()
        unlock(main)
        val refreshToken = runBlocking { (TestGraph.app().storageManagerProvider.get() as StorageManager).getSecretOrEmpty() }
        server.refuseNextLogout()
        click(main.window.decorView, "bottomNavigationItem_account")
        click(main.window.decorView, "exitButton")
        assertTrue(pinScreen(main) { click(window("numPadExit"), "numPadExit"); click(window("alertPositiveButton"), "alertPositiveButton") } is PassCodeResult.Logout)
        // The refused call (503) leaves the session open on the server and the work waiting for its retry.
        fun logout() = WorkManager.getInstance(main).getWorkInfosForUniqueWork("LogoutWorker").get().singleOrNull() // enqueued off the main thread
        awaitMain(20_000, 20, "LogoutWorker's unique work ENQUEUED after one run") { logout()?.runAttemptCount == 1 && logout()?.state == WorkInfo.State.ENQUEUED }
        assertEquals(WorkInfo.State.ENQUEUED, logout()?.state)
        assertTrue(refreshes(refreshToken))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31)) // the default back-off: 30 seconds
        awaitMain(20_000, 20, "LogoutWorker's unique work SUCCEEDED") { logout()?.state == WorkInfo.State.SUCCEEDED }
        assertTrue(!refreshes(refreshToken))
        controller.closeApp()
    }

    @Test
    fun theAntiFraudCaptchaTheServerAsksForComesFromTheAntiFraudService() {
        val phone = "79005551211"
        server.requireCaptcha(phone, true)
        val controller = start()
        val welcome = controller.get().topScreen()!!
        input(welcome.requireView(), "phoneInput", "+7" + phone.drop(1))
        click(welcome.requireView(), "continueButton")
        node(welcome.requireView(), "captcha")
        assertTrue(server.isAntifraudCaptcha(server.lastCaptchaId())) // Dradadex's captcha/generate issued it
        input(welcome.requireView(), "captcha", server.captchaAnswer(server.lastCaptchaId()))
        click(welcome.requireView(), "continueButton")
        assertTrue(next(controller.get(), welcome) is OtpFragment)
        controller.closeApp()
    }

    private val PIN = "27183"

    /** Starts the program (frames then run only as the clock moves, so no endless animation holds a wait). */
    private fun start(intent: Intent? = null): ActivityController<ZalvovikMainActivity> {
        TestGraph.app()
        val controller = launchApp(intent)
        ShadowChoreographer.setPaused(true)
        return controller
    }

    private fun signedIn(phone: String) {
        TestGraph.signIn(TestGraph.app(), StubWallet(server), phone, PIN)
        server.setIdentification(phone, "FULL")
    }

    /** Types the phone on the welcome screen and continues to the SMS code screen. */
    private fun codeScreen(activity: FragmentActivity, phone: String): Fragment {
        val welcome = activity.topScreen()!!
        input(welcome.requireView(), "phoneInput", "+7" + phone.drop(1))
        click(welcome.requireView(), "continueButton")
        return next(activity, welcome)
    }

    /** Unlocks the PIN screen the launcher asked for with the right PIN. */
    private fun unlock(main: Activity) = pinScreen(main) { PIN.forEach { click(window("numPad"), "numPadDigit_$it") } }

    /**
     * Opens the PIN screen the launcher asked for, runs [use] on it, and hands its result back to the launcher as the
     * system does once it finishes; returns that result.
     */
    private fun pinScreen(main: Activity, use: (ActivityController<FragmentActivity>) -> Unit): PassCodeResult {
        val (code, data) = handBack(main, use)
        step()
        return PassCodeActivityContract().parseResult(code, data)
    }

    /** Receives a push with [link] as the device hands it over, and returns what a tap on its notification sends. */
    private fun pushed(link: String): Intent {
        val service = Robolectric.buildService(GoogleMessagingService::class.java).create()
        service.get().onMessageReceived(RemoteMessage.Builder("wallet").addData("title", "Кошелёк").addData("body", "Новое в кошельке").addData("universalLink", link).build())
        service.destroy()
        val notification = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications.last()
        return shadowOf(notification.contentIntent).savedIntent
    }

    /** Whether the stub still takes [refreshToken] for a new access token. */
    private fun refreshes(refreshToken: String): Boolean {
        val body = JSONObject().put("refreshToken", refreshToken).toString().toRequestBody()
        val call = Request.Builder().url(StubWallet(server).baseUrl + "v1/sec/authentication/refresh").post(body).build()
        return OkHttpClient().newCall(call).execute().use { JSONObject(it.body!!.string()).getString("status") == "ok" }
    }

    private fun step(millis: Long = 200) = awaitMain(millis, 20) { false }

    // 30 s: a test with a sandbox of its own (instrumented packages) loads each class of a screen anew, which under load
    // has taken more than 10 s.
    private fun next(activity: FragmentActivity, previous: Fragment): Fragment {
        awaitMain(30_000, 20) { activity.topScreen().let { it != null && it !== previous } }
        return activity.topScreen()!!
    }

    /** Waits until a window (an activity's, a dialog's or a Compose dialog's own) shows [key], and returns it. */
    private fun window(key: String): View {
        var found: View? = null
        awaitMain(10_000, 20) {
            val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
            @Suppress("UNCHECKED_CAST")
            val windows = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
            found = windows.toList().lastOrNull { composeNode(it, key) != null }
            found != null
        }
        return found ?: error("no window shows '$key'")
    }

    /** The node showing or tagged [key] on [view], once it is there. */
    private fun node(view: View, key: String): SemanticsNode {
        awaitMain(30_000, 20) { composeNode(view, key) != null }
        return composeNode(view, key) ?: error("no '$key' on screen: ${composeTexts(view)}")
    }

    /** Waits until the node tagged [key] shows [expected], and checks it. */
    private fun assertShows(view: View, key: String, vararg expected: String) {
        awaitMain(10_000, 20) { composeNode(view, key)?.texts() == expected.toList() }
        assertEquals(expected.toList(), node(view, key).texts())
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun click(view: View, key: String) {
        node(view, key)
        assertTrue("'$key' is not clickable", tapNode(view, key))
        step()
    }

    private fun input(view: View, key: String, value: String) {
        node(view, key)
        assertTrue("'$key' takes no text", typeNode(view, key, value))
        step()
    }
}

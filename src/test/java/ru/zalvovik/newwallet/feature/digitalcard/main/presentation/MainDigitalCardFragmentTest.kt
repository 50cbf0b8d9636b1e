package ru.zalvovik.newwallet.feature.digitalcard.main.presentation

import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.jaldaro.mirpaysdk.client.MirApp
import com.jaldaro.mirpaysdk.ipc.FakeMirPayBinder
import com.jaldaro.mirpaysdk.ipc.FakeMirPayBinder.Answer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
import ru.zalvovik.features.main.digitalcard.impl.data.DigitalCardApi
import ru.zalvovik.features.main.tabs.api.router.SelectedTab
import ru.zalvovik.features.main.tabs.api.router.TabsRouter
import ru.zalvovik.features.paymenttransfer.impl.presentation.PaymentTransferFragment
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.BlockCardDialog
import ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.DetailsBottomSheet
import ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.ExitConfirmDialog
import ru.zalvovik.newwallet.feature.smscode.tokenization.TokenizationSmsCodeFragment
import ru.zalvovik.newwallet.feature.tokenizationsteps.TokenizationStepsInfoBottomSheet
import ru.zalvovik.newwallet.presentation.activity.ZalvovikMainActivity
import ru.zalvovik.wallet.core.App
import ru.zalvovik.wallet.core.TestGraph
import stubs.server.StubServer
import ru.zalvovik.common.testing.swipeIntoView
import ru.zalvovik.common.testing.touch
import ru.zalvovik.common.testing.wholeInSight

/**
 * Main card jobs, on screen: an identified customer with 500 ₽ opens the card tab from the main tab (balance and
 * cashback shown); the requisites sheet shows the number and the CVC2 from the PCI host; the card is blocked and
 * unblocked on the stub; refill hands over to the transfer screen. Mir Pay: a wrong SMS code shows the server's message,
 * then the right one adds the card, which is handed over to the Mir Pay app.
 */
@RunWith(RobolectricTestRunner::class)
// A phone's height: the card's header (taller than the default screen) leaves the list of its features in sight
@Config(application = App::class, qualifiers = "h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainDigitalCardFragmentTest {
    private val server = StubServer.start(18080)
    private val stub = StubWallet(server)
    private lateinit var controller: ActivityController<ZalvovikMainActivity>
    private lateinit var access: String

    @After
    fun stop() {
        controller.pause().stop().destroy()
        awaitMain(500) { false }
        server.stop()
        System.clearProperty("stub.cardIssueMillis")
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Signs [phone] in with an issued card and 500 ₽, and opens the card tab from the main tab. */
    private fun openCard(phone: String): MainDigitalCardFragment {
        System.setProperty("stub.cardIssueMillis", "0")
        val singleton = TestGraph.app()
        controller = launchApp()
        val activity = controller.get()
        access = TestGraph.signIn(singleton, stub, phone)
        server.setIdentification(phone, "FULL")
        server.refill(phone, "500")
        runBlocking { stub.retrofit(access).create(DigitalCardApi::class.java).issueCard() }
        singleton.mainRouter().newRootScreen((singleton.tabsRouterProvider.get() as TabsRouter).getTabScreen(SelectedTab.Main))
        awaitMain(15_000) { "Digital card" in composeTexts(activity.window.decorView) }
        assertTrue(tapNode(activity.window.decorView, "Digital card"))
        awaitMain(15_000) { findScreen<MainDigitalCardFragment>(activity.supportFragmentManager)?.view != null }
        return findScreen<MainDigitalCardFragment>(activity.supportFragmentManager)!!
    }

    private fun status() = runBlocking { stub.retrofit(access).create(DigitalCardApi::class.java).getInfo() }.responseData!!.cardIssueData.cardIssueStatus.toString()

    private inline fun <reified T : DialogFragment> confirm() {
        awaitMain(5_000) { findScreen<T>(controller.get().supportFragmentManager) != null }
        touch((findScreen<T>(controller.get().supportFragmentManager)!!.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
    }

    @Test
    // A 360x640 phone with NFC: the PIN hint and the Mir Pay button stand in the header, which can't be dragged
    @Config(qualifiers = "w360dp-h640dp")
    fun theCardShowsItsRequisitesIsBlockedAndUnblockedAndRefilled() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        val screen = openCard("79005551111")
        val view = screen.requireView()
        val activity = controller.get()
        val amount = view.requireViewById<TextView>(R.id.amountDigitalCard)
        awaitMain { amount.text.startsWith("500") }
        assertTrue(amount.text.toString(), amount.text.startsWith("500") && amount.text.endsWith("₽"))
        assertTrue(view.requireViewById<View>(R.id.cashbackBlockSummary).isShown)
        val list = view.requireViewById<RecyclerView>(R.id.digitalCardFeaturesList)
        fun row(text: String) = (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }

        awaitMain { view.requireViewById<View>(R.id.mirPayButton).isShown }
        assertTrue(view.requireViewById<View>(R.id.pinMessage).isShown)
        // the first row lies wholly in sight under them, above the tab bar, without a swipe
        val requisites = row("Digital card feature details")
        assertTrue(wholeInSight(requisites))
        touch(requisites)
        awaitMain { findScreen<DetailsBottomSheet>(activity.supportFragmentManager)?.binding?.copyButtonCvp?.copyValue?.isNotEmpty() == true }
        val details = findScreen<DetailsBottomSheet>(activity.supportFragmentManager)!!.binding
        assertTrue(details.copyButtonNumber.copyValue, details.copyButtonNumber.copyValue.matches(Regex("2200( \\d{4}){3}")))
        assertTrue(details.copyButtonCvp.copyValue, details.copyButtonCvp.copyValue.matches(Regex("\\d{3}")))
        findScreen<DetailsBottomSheet>(activity.supportFragmentManager)!!.dismiss()

        swipeIntoView(row("Digital card feature block"), list)
        touch(row("Digital card feature block"))
        confirm<BlockCardDialog>()
        val unblock = view.requireViewById<View>(R.id.unblockDigitalCardButton)
        awaitMain { unblock.isShown }
        assertEquals("BLOCKED", status())
        swipeIntoView(unblock, list)
        touch(unblock)
        confirm<ExitConfirmDialog>()
        awaitMain { !unblock.isShown && view.requireViewById<View>(R.id.paymentButtonsContainer).isShown }
        assertEquals("ISSUED", status())

        assertTrue(tapNode(view, "Digital card refill"))
        awaitMain { findScreen<PaymentTransferFragment>(activity.supportFragmentManager) != null }
        assertTrue(findScreen<PaymentTransferFragment>(activity.supportFragmentManager) != null)
    }

    @Test
    // A 360x640 phone, where the subtitle takes one line
    @Config(qualifiers = "w360dp-h640dp")
    fun theCardIsAddedToMirPayBySmsCode() {
        // A device with NFC and the Mir Pay app, whose wallet service answers through its IPC.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = MirApp.MIR_PAY_PACKAGE })
        val enroll = Intent("ru.jalnovio.mirpay.ADD_CARD").setPackage(MirApp.MIR_PAY_PACKAGE)
        val mirPay = FakeMirPayBinder { type, _ ->
            when (type) {
                "GET_HOST_INFO" -> Answer(payload = """{"sessionId":"s1","walletId":"w1","deviceId":"d1"}""")
                "GET_CARDS" -> Answer(payload = "[]")
                else -> Answer(intent = enroll)
            }
        }
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(MirApp.MIR_PAY_PACKAGE, "Service"), mirPay)
        val phone = "79005551112"
        val addToMirPay = openCard(phone).requireView().requireViewById<View>(R.id.mirPayButton)
        val activity = controller.get()
        awaitMain { addToMirPay.isShown }
        touch(addToMirPay)
        awaitMain { findScreen<TokenizationStepsInfoBottomSheet>(activity.supportFragmentManager)?.view != null }
        touch(findScreen<TokenizationStepsInfoBottomSheet>(activity.supportFragmentManager)!!.requireView().requireViewById<View>(R.id.buttonAddToMirPay))
        awaitMain { findScreen<TokenizationSmsCodeFragment>(activity.supportFragmentManager)?.view != null }

        // The code is typed digit by digit into the focused cell, as the keyboard does: a wrong one first, whose
        // message from the server shows on top (frames advance with the clock from here on, so the toast's 10 s countdown
        // does not run out at once), then, the cells cleared and touched again while the message shows, clear of it
        // (no cell keeps the focus), the right one.
        ShadowChoreographer.setPaused(true)
        val code = findScreen<TokenizationSmsCodeFragment>(activity.supportFragmentManager)!!.requireView().requireViewById<View>(R.id.smsValue)
        val right = server.lastSmsCode(phone)
        touch(code)
        for (digit in right) (code.findFocus() as EditText).append(if (digit == '0') "1" else "0")
        awaitMain(10_000, 16) { "Неверный код. Осталось попыток: 2" in composeTexts(activity.window.decorView) }
        assertTrue(composeTexts(activity.window.decorView).toString(), "Неверный код. Осталось попыток: 2" in composeTexts(activity.window.decorView))
        val message = Rect().also(activity.requireViewById<View>(R.id.toastNotificationComposeContainer)::getGlobalVisibleRect)
        assertTrue("$message", !Rect.intersects(message, Rect().also(code::getGlobalVisibleRect)))
        touch(code)
        assertTrue("Неверный код. Осталось попыток: 2" in composeTexts(activity.window.decorView))
        awaitMain(5_000, 16, "a touched cell") { code.findFocus() is EditText }
        for (digit in right) (code.findFocus() as EditText).append(digit.toString())

        awaitMain(10_000, 16) { shadowOf(activity).peekNextStartedActivityForResult() != null }
        assertTrue(enroll.filterEquals(shadowOf(activity).peekNextStartedActivityForResult()!!.intent))
        assertTrue(mirPay.requests.toString(), mirPay.requests.any { it.first == "ADD_CARD" && "encryptedCardData" in it.second })
    }
}

package ru.zalvovik.features.sbprecipient.impl

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.descendants
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowContentResolver
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.common.testing.closeApp
import ru.zalvovik.common.testing.composeClick
import ru.zalvovik.common.testing.composeEnabled
import ru.zalvovik.common.testing.composeTexts
import ru.zalvovik.common.testing.launchSignedIn
import ru.zalvovik.common.testing.tapNode
import ru.zalvovik.common.testing.topScreen
import ru.zalvovik.common.testing.touch
import ru.zalvovik.common.testing.viewTexts
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.feature.phonepicker.presentation.ContactPickerFragment
import ru.zalvovik.wallet.core.App
import stubs.server.StubServer

/**
 * SBP transfer by phone, on screen: the withdraw screen's "Перевести" (SBP C2C) opens the recipient screen, whose
 * contact picker reads the phone's contacts store (with access granted it no longer asks for it; each row shows the
 * name above the number) and filters it by the name typed; the picked number goes to the
 * payment SDK, which takes the amount.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SbpRecipientFragmentTest {
    private val server = StubServer.start(18080)

    @After
    fun stop() = server.stop()

    @Test
    fun aContactPickedFromTheContactsStoreIsPaidThroughThePaymentSdk() {
        val phone = "79005551701"
        val controller = launchSignedIn(server, phone) {
            server.setIdentification(phone, "FULL"); server.confirmEmail(phone); server.refill(phone, "500")
        }
        val activity = controller.get()
        val screen = { activity.window.decorView }
        ShadowChoreographer.setPaused(true)
        // "Вывести" is enabled before the customer is in; tapped then, it finds the e-mail unconfirmed and asks to confirm it.
        awaitMain(10_000, 20, "the balance 500 (the customer loaded)") { "500" in composeTexts(screen()) && composeEnabled(screen(), "balanceWithdrawButton") }
        composeClick(screen(), "balanceWithdrawButton")
        awaitMain(10_000, 20, "'SBP_C2C_Title' on the withdraw screen") { tapNode(screen(), "SBP_C2C_Title") }
        awaitMain(10_000, 20) { composeEnabled(screen(), "c2cButton") }
        composeClick(screen(), "c2cButton")
        awaitMain(10_000, 20, "the recipient screen") { activity.topScreen() is SbpRecipientFragment }

        // The phone's contacts store, with the permission to read it.
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_CONTACTS)
        ShadowContentResolver.registerProviderInternal(
            ContactsContract.AUTHORITY, Contacts("Анна" to "+7 900 555-17-02", "Борис" to "+7 900 555-17-03"),
        )
        awaitMain(10_000, 20, "'contactPickerIcon'") { tapNode(screen(), "contactPickerIcon") }
        awaitMain(10_000, 20, "the contact picker listing Борис") { activity.topScreen() is ContactPickerFragment && "Борис" in viewTexts(screen()) }
        // With access granted the picker no longer asks for it, and each row shows the name above the number.
        assertTrue(viewTexts(screen()).toString(), "Разрешить доступ к контактам" !in viewTexts(screen()))
        fun shown(text: String) = (screen() as ViewGroup).descendants.filterIsInstance<TextView>().first { it.isShown && it.text.toString() == text }
        assertTrue("the name stands above the number", shown("Борис").bottom <= shown("+7 900 555-17-03").top)
        awaitMain(400, 20) { false } // the keyboard opens (300 ms) before the user types
        // A name typed into the search filters the list half a second later.
        activity.requireViewById<EditText>(R.id.search).setText("анн")
        awaitMain(2_000, 20) { "Борис" !in viewTexts(screen()) }
        assertTrue(viewTexts(screen()).toString(), "Борис" !in viewTexts(screen()) && "Анна" in viewTexts(screen()))
        touch(shown("Анна"))
        awaitMain(10_000, 20, "the recipient screen with 'continueButton' enabled") { activity.topScreen() is SbpRecipientFragment && composeEnabled(screen(), "continueButton") }

        composeClick(screen(), "continueButton")
        val started = mutableListOf<String>()
        awaitMain(10_000, 20) {
            generateSequence { shadowOf(activity).nextStartedActivity }.forEach { started += it.component?.className.orEmpty() }
            started.any { it.startsWith("ru.zalvovik.mobile.paymentsdk.") }
        }
        assertTrue(started.toString(), started.any { it.startsWith("ru.zalvovik.mobile.paymentsdk.") })
        controller.closeApp()
    }

    /** A contacts store holding one phone number for each name. */
    private class Contacts(private vararg val entries: Pair<String, String>) : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            MatrixCursor(projection).apply {
                entries.forEach { (name, number) -> addRow(projection!!.map { if (it.contains("name")) name else if (it == "data1") number else "1" }) }
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }
}

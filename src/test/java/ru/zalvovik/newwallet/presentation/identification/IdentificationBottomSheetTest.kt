/*
 * Drives the identification sheet through the app's own graph and a stub server on port 18080,
 * which is started before each test and stopped after it. The first test listens for fragment
 * results on the activity's fragment manager and collects every answer in order, so one list holds
 * both the button's answer and the later dismissal's. The other two tests sign a customer in so
 * that the main tab itself puts the sheet on top, then act on the sheet and check which screen
 * follows.
 */
package ru.zalvovik.newwallet.presentation.identification

import android.widget.TextView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.common.testing.closeApp
import ru.zalvovik.common.testing.composeTexts
import ru.zalvovik.common.testing.launchApp
import ru.zalvovik.common.testing.launchSignedIn
import ru.zalvovik.common.testing.topScreen
import ru.zalvovik.data.storage.displayui.DisplayUiStorage
import ru.zalvovik.features.identification.api.bottomsheet.IdentificationBottomSheetParams
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.presentation.activity.ZalvovikMainActivity
import ru.zalvovik.wallet.core.App
import ru.zalvovik.wallet.core.TestGraph
import stubs.server.StubServer
import ru.zalvovik.common.testing.touch

/**
 * Identification prompt job: opened through the graph's IdentificationBottomSheetNavigation, the sheet shows the
 * title and text it was given; its button answers the screen below with NAVIGATE_TO_IDENTIFICATION and closes, a
 * sheet closed by hand answers CLOSE_DIALOG. Over the main tab, shown to an anonymous customer, its button opens
 * identification.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IdentificationBottomSheetTest {

    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer.start(18080)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun theButtonLeadsToIdentificationClosingDoesNot() {
        val singleton = TestGraph.app()
        val activity = launchApp().get()
        val fragments = activity.supportFragmentManager
        val answers = mutableListOf<String?>()
        // Registered before any sheet opens, with the activity as the lifecycle owner; each
        // result's string under BUNDLE_KEY is appended in arrival order, null included.
        fragments.setFragmentResultListener("REQUEST_KEY", activity) { _, result -> answers += result.getString("BUNDLE_KEY") }

        fun open(): IdentificationBottomSheet {
            singleton.identificationBottomSheetNavigation().navigateTo(IdentificationBottomSheetParams("Нужна идентификация", "Подтвердите личность"))
            // Navigation does not put the sheet in place at once, so the test waits until it is
            // the last fragment before casting it.
            awaitMain { fragments.fragments.lastOrNull() is IdentificationBottomSheet }
            return fragments.fragments.last() as IdentificationBottomSheet
        }

        val sheet = open()
        val view = sheet.requireView()
        assertEquals("Нужна идентификация", view.requireViewById<TextView>(R.id.identificationDialogTitle).text.toString())
        assertEquals("Подтвердите личность", view.requireViewById<TextView>(R.id.identificationDialogDescription).text.toString())
        touch(view.requireViewById<TextView>(R.id.identificationBottomSheetButton))
        // The button both answers and closes the sheet, and waiting for the sheet to leave the
        // fragment manager makes sure the answer has already been delivered.
        awaitMain { !sheet.isAdded }
        assertEquals(listOf("NAVIGATE_TO_IDENTIFICATION"), answers)

        // A second, fresh sheet is dismissed from code, as a close by hand, and its answer becomes
        // the second list entry.
        open().dismiss()
        awaitMain { answers.size == 2 }
        assertEquals(listOf("NAVIGATE_TO_IDENTIFICATION", "CLOSE_DIALOG"), answers)
    }

    /** Signs [phone] in with the stored flag that has the main tab offer identification set; the sheet is on top. */
    private fun launchWithTheSheet(phone: String): ActivityController<ZalvovikMainActivity> {
        val display = TestGraph.app().displayUiStorageProvider.get() as DisplayUiStorage
        val controller = launchSignedIn(server, phone) { runBlocking { display.setAnimationsEnabled(true) } }
        // The sheet comes up by itself once the main tab loads, so callers receive it already on
        // top.
        awaitMain { controller.get().topScreen() is IdentificationBottomSheet }
        return controller
    }

    @Test
    fun continueOverTheMainTabOpensIdentification() {
        val controller = launchWithTheSheet("79005551141")
        val activity = controller.get()
        touch(activity.topScreen()!!.requireView().requireViewById<TextView>(R.id.identificationBottomSheetButton))
        awaitMain { activity.topScreen() is IdentificationFragment }
        assertTrue(activity.topScreen().toString(), activity.topScreen() is IdentificationFragment)
        controller.closeApp()
    }

    @Test
    fun closingTheSheetByHandKeepsTheMainTab() {
        val controller = launchWithTheSheet("79005551142")
        val activity = controller.get()
        (activity.topScreen() as IdentificationBottomSheet).dismiss()
        // The condition never holds, so this waits the full second and lets any late navigation
        // caused by the dismissal run before the check.
        awaitMain(1_000) { false }
        // The main tab still shows Account in its compose text and the activity is not finishing.
        assertTrue(!activity.isFinishing && "Account" in composeTexts(activity.window.decorView))
        controller.closeApp()
    }
}

package ru.zalvovik.newwallet.feature.responsiblegaming.presentation

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.common.testing.closeApp
import ru.zalvovik.common.testing.tapNode
import ru.zalvovik.common.testing.composeNode
import ru.zalvovik.common.testing.launchSignedIn
import ru.zalvovik.common.testing.shownWindow
import ru.zalvovik.common.testing.topScreen
import ru.zalvovik.newwallet.component.ProgressButton
import ru.zalvovik.newwallet.feature.responsiblegaming.presentation.views.SwitchedAmountInputView
import ru.zalvovik.wallet.core.App
import stubs.server.StubServer
import ru.zalvovik.common.testing.touch
import ru.zalvovik.newwallet.R as NewwalletR

/**
 * Responsible gaming job, on screen: from the account tab the customer switches the daily limit on, types 500 (the
 * field takes amounts up to the server's maximum, sent as "1000000.00"), applies it, and the limits read back from
 * the stub show 500 a day; the info shown on the first visit is not shown on the next.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ResponsibleGamingFragmentTest {
    private val server = StubServer.start(18080)

    @After
    fun stop() = server.stop()

    @Test
    fun aDailyLimitIsSaved() {
        val phone = "79005550981"
        val controller = launchSignedIn(server, phone) { server.setIdentification(phone, "FULL") }
        val activity = controller.get()
        check(tapNode(activity.window.decorView, "Account"))
        awaitMain(15_000) { composeNode(activity.window.decorView, "accountItemResponsibleGaming") != null }
        check(tapNode(activity.window.decorView, "accountItemResponsibleGaming"))
        awaitMain { activity.topScreen() is ResponsibleGamingFragment && day(activity.topScreen()!!.requireView()) != null }

        // The first visit opens on what the limits do, over the limits; 'understood' closes it
        val understood = activity.topScreen()!!.requireView().requireViewById<View>(NewwalletR.id.understoodButton)
        awaitMain(waitingFor = "the limits' info") { understood.isShown }
        touch(understood)
        awaitMain(waitingFor = "the info to close") { !understood.isShown }
        val day = day(activity.topScreen()!!.requireView())!!
        touch(views(day).first { it is SwitchCompat })
        views(day).filterIsInstance<EditText>().single().setText("500")
        val apply = views(activity.topScreen()!!.requireView()).filterIsInstance<ProgressButton>().single()
        // the amount is taken once typing stops; Apply is enabled by a valid change
        awaitMain(5_000, 16, waitingFor = "Apply to be enabled") { apply.isEnabled }
        touch(apply)
        awaitMain { activity.shownWindow().findViewById<View>(android.R.id.button1) != null }
        touch(activity.shownWindow().findViewById<View>(android.R.id.button1)!!)

        awaitMain(30_000, waitingFor = "the saved limits") { day(activity.topScreen()!!.requireView())?.let { it !== day && "500" in texts(it) } == true }
        assertEquals(listOf("В день", "ON", "500"), day(activity.topScreen()!!.requireView())?.let(::texts))

        // Shown once: back by the toolbar's arrow and in again, the screen opens on the limits
        touch(activity.topScreen()!!.requireView().requireViewById(NewwalletR.id.toolbarIconContainer))
        awaitMain(waitingFor = "the account tab") { activity.topScreen() !is ResponsibleGamingFragment }
        check(tapNode(activity.window.decorView, "accountItemResponsibleGaming"))
        awaitMain(waitingFor = "the limits") { activity.topScreen() is ResponsibleGamingFragment && day(activity.topScreen()!!.requireView()) != null }
        assertFalse(activity.topScreen()!!.requireView().requireViewById<View>(NewwalletR.id.understoodButton).isShown)
        controller.closeApp()
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(view: View) = views(view).filterIsInstance<TextView>().filter { it !is EditText || it.text.isNotEmpty() }
        .map { it.text.toString() }.filter { it.isNotEmpty() }

    /** The daily limit's card. */
    private fun day(screen: View) = views(screen).filterIsInstance<SwitchedAmountInputView>().firstOrNull { "В день" in texts(it) }
}

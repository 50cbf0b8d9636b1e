/*
 * Builds SupportChatViewModel by hand with reflection proxies for most of its collaborators. Its
 * WebimRepository's ProfileService talks to a stub server on port 18080. One test opens a chat for
 * a signed-in customer and sends a message. It checks that the message reaches the listener, the
 * history paging and the message list's row, then inflates the chat layout against its binding.
 * Another launches the signed-in app and taps the toolbar's info icon; the last builds the view
 * model without a token and expects the error state.
 */
package ru.zalvovik.newwallet.presentation.chat

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.google.gson.Gson
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import retrofit2.converter.gson.GsonConverterFactory
import ru.zalvovik.chat.lifecycle.ChatLifecycle
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.common.testing.closeApp
import ru.zalvovik.common.testing.findScreen
import ru.zalvovik.common.testing.launchSignedIn
import ru.zalvovik.common.testing.tapNode
import ru.zalvovik.common.testing.touch
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.data.model.PushProvider
import ru.zalvovik.newwallet.core.network.services.profile.ProfileService
import ru.zalvovik.newwallet.data.analytics.base.AnalyticsTracker
import ru.zalvovik.newwallet.data.analytics.webim.ChatAnalytics
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.databinding.ChatBinding
import ru.zalvovik.newwallet.domain.webim.WebimRepository
import ru.zalvovik.newwallet.presentation.chat.infodialog.ChatInfoDialogFragment
import ru.webim.android.sdk.Message
import ru.webim.android.sdk.MessageListener
import ru.zalvovik.wallet.core.TestGraph
import stubs.server.StubServer

/**
 * Support chat job: the session comes from the server, and what the visitor writes is shown and kept; on screen, the
 * toolbar's info icon opens the chat's info.
 */
@RunWith(RobolectricTestRunner::class)
class SupportChatViewModelTest {
    private val server = StubServer.start(18080)
    private val stub = StubWallet(server)

    @Before
    fun activateMetrica() = TestGraph.activateMetrica() // ChatAnalytics reports through AnalyticsTracker, which needs an active Metrica.

    @After
    fun stop() = server.stop()

    /**
     * Proxy for interface T (Proxy.newProxyInstance implements only interfaces). Each call first
     * asks answer with the method's name. A null answer falls back to false for a primitive
     * boolean return, 0 for a primitive int, and null otherwise.
     */
    private inline fun <reified T> fake(noinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name) ?: when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                else -> null
            }
        } as T

    /**
     * The token goes to the stub's retrofit; the last test passes null to get a view model without
     * a signed-in customer.
     */
    private fun viewModel(token: String?): SupportChatViewModel {
        val retrofit = stub.retrofit(token, GsonConverterFactory.create(Gson()))
        // Only getPushProvider (GOOGLE) and getString (empty) get real answers; the other proxies
        // answer with the defaults from fake().
        return SupportChatViewModel(
            MainRouter(), fake(), fake(),
            WebimRepository(retrofit.create(ProfileService::class.java), fake()),
            fake { if (it == "getPushProvider") PushProvider.GOOGLE else null },
            ChatAnalytics(AnalyticsTracker()), ChatLifecycle(), fake(),
            fake { if (it == "getString") "" else null },
        )
    }

    /**
     * Keeps added messages only; changes and removals are ignored.
     */
    private class Recorder : MessageListener {
        val added = mutableListOf<Message>()
        override fun messageAdded(before: Message?, message: Message) {
            added += message
        }
        override fun messageChanged(from: Message, to: Message) = Unit
        override fun messageRemoved(message: Message) = Unit
    }

    @Test
    fun aMessageTheVisitorSendsIsShownAndKeptInTheHistory() {
        val viewModel = viewModel(stub.signIn("79005552001"))
        var firstCall: Boolean? = null
        // The callback's argument is recorded, and the test expects true when the chat is opened.
        viewModel.setChatClient(RuntimeEnvironment.getApplication()) { firstCall = it }
        awaitMain { firstCall != null }
        assertEquals(true, firstCall)

        val screen = Recorder()
        viewModel.setMessageListener(screen)
        assertFalse(viewModel.state.value!!.isInProgress)
        // The asserts below do not wait, so the listener set above must receive the message as
        // added during this call.
        viewModel.sendMessage("Не приходит перевод")

        assertEquals(listOf("Не приходит перевод"), screen.added.map { it.text })
        assertEquals(Message.Type.VISITOR, screen.added.single().type)
        // A screen that opens later pages the message in from the history.
        viewModel.setMessageListener(Recorder())
        // After the listener is swapped, loadMoreMessages must page in exactly the messages the
        // first listener saw.
        var history = emptyList<Message>()
        viewModel.loadMoreMessages { history = it }
        assertEquals(screen.added, history)

        // The chat list shows it in the visitor's row.
        val adapter = ChatMessagesAdapter(fake())
        adapter.addMessage(history.single())
        // The holder is made for the view type of position 0, the only message in the adapter.
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)
        assertTrue(texts(holder.itemView).contains("Не приходит перевод"))
        // The chat screen's layout (in the launcher's theme) holds every view its binding reads.
        val themed = ContextThemeWrapper(RuntimeEnvironment.getApplication(), ru.zalvovik.newwallet.R.style.ZalvovikMainActivityTheme)
        // bind fails if the inflated layout lacks a view the binding requires, and that failure is
        // the whole check here.
        ChatBinding.bind(LayoutInflater.from(themed).inflate(ru.zalvovik.newwallet.R.layout.fragment_chat, null))
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theToolbarsInfoIconOpensTheChatInfo() {
        val controller = launchSignedIn(server, "79005552003")
        val activity = controller.get()
        check(tapNode(activity.window.decorView, "Support"))
        // Allows up to 15 seconds for the signed-in app and the chat screen to come up after the
        // tab is tapped.
        awaitMain(15_000, waitingFor = "the chat") { findScreen<ChatFragment>(activity.supportFragmentManager)?.view != null }
        awaitMain(1_000, 50) { false } // the app's buttons take taps from half a second after their first one is made on
        touch(findScreen<ChatFragment>(activity.supportFragmentManager)!!.requireView().requireViewById(R.id.toolbarRightIcon))
        awaitMain(waitingFor = "the chat's info") { findScreen<ChatInfoDialogFragment>(activity.supportFragmentManager)?.view != null }
        controller.closeApp()
    }

    /**
     * Collects texts depth-first; an EditText is a TextView, so typed text counts as well.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun withoutASignedInCustomerTheChatShowsTheErrorState() {
        val viewModel = viewModel(null)
        var opened = false
        viewModel.setChatClient(RuntimeEnvironment.getApplication()) { opened = true }
        // Polled because the error state is set after setChatClient returns.
        awaitMain { viewModel.state.value!!.isErrorState }

        assertTrue(viewModel.state.value!!.isErrorState)
        // The callback never ran, so no chat was opened.
        assertFalse(opened)
    }
}

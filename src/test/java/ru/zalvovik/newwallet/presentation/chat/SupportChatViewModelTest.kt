package ru.zalvovik.newwallet.presentation.chat

import android.os.Looper
import com.google.gson.Gson
import java.lang.reflect.Proxy
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.zalvovik.chat.lifecycle.ChatLifecycle
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.data.model.PushProvider
import ru.zalvovik.newwallet.core.network.services.profile.ProfileService
import ru.zalvovik.newwallet.data.analytics.base.AnalyticsTracker
import ru.zalvovik.newwallet.data.analytics.webim.ChatAnalytics
import ru.zalvovik.newwallet.domain.webim.WebimRepository
import ru.webim.android.sdk.Message
import ru.webim.android.sdk.MessageListener
import stubs.server.StubServer

/** Support chat job: the session comes from the server, and what the visitor writes is shown and kept. */
@RunWith(RobolectricTestRunner::class)
class SupportChatViewModelTest {
    private val server = StubServer.start(0)
    private val stub = StubWallet(server)

    @After
    fun stop() = server.stop()

    private inline fun <reified T> fake(noinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name) ?: when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                else -> null
            }
        } as T

    private fun viewModel(token: String?): SupportChatViewModel {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
            if (token != null) request.header("Authorization", "Bearer $token")
            chain.proceed(request.build())
        }.build()
        val retrofit = Retrofit.Builder().baseUrl(stub.baseUrl).client(client)
            .addConverterFactory(GsonConverterFactory.create(Gson())).build()
        return SupportChatViewModel(
            MainRouter(), fake(), fake(),
            WebimRepository(retrofit.create(ProfileService::class.java), fake()),
            fake { if (it == "getPushProvider") PushProvider.GOOGLE else null },
            ChatAnalytics(AnalyticsTracker()), ChatLifecycle(), fake(),
            fake { if (it == "getString") "" else null },
        )
    }

    /** Runs the main looper until [done] holds (the session call goes over the network). */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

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
        viewModel.setChatClient(RuntimeEnvironment.getApplication()) { firstCall = it }
        idleUntil { firstCall != null }
        assertEquals(true, firstCall)

        val screen = Recorder()
        viewModel.setMessageListener(screen)
        assertFalse(viewModel.state.value!!.isInProgress)
        viewModel.sendMessage("Не приходит перевод")

        assertEquals(listOf("Не приходит перевод"), screen.added.map { it.text })
        assertEquals(Message.Type.VISITOR, screen.added.single().type)
        // A screen that opens later pages the message in from the history.
        viewModel.setMessageListener(Recorder())
        var history = emptyList<Message>()
        viewModel.loadMoreMessages { history = it }
        assertEquals(screen.added, history)
    }

    @Test
    fun withoutASignedInCustomerTheChatShowsTheErrorState() {
        val viewModel = viewModel(null)
        var opened = false
        viewModel.setChatClient(RuntimeEnvironment.getApplication()) { opened = true }
        idleUntil { viewModel.state.value!!.isErrorState }

        assertTrue(viewModel.state.value!!.isErrorState)
        assertFalse(opened)
    }
}

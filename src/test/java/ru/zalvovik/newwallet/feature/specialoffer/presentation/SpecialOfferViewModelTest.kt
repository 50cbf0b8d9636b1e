package ru.zalvovik.newwallet.feature.specialoffer.presentation

import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.core.ui.utils.activity.MessageState
import ru.zalvovik.features.main.tabs.api.router.TabsRouter
import ru.zalvovik.model.api.ErrorCode
import ru.zalvovik.newwallet.core.network.services.profile.ProfileService
import ru.zalvovik.newwallet.feature.specialoffer.domain.LotUrlRepository
import ru.zalvovik.wallet.core.App
import ru.zalvovik.wallet.core.TestGraph
import ru.zalvovik.wallet.core.WalletComponents
import stubs.server.StubServer

/**
 * Special-offer job (view model only; graph, stub on 18080): on creation the view model asks the
 * server where to send the customer and holds that address; when the server can't be reached it
 * shows the error state and the generic error message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SpecialOfferViewModelTest {
    private val server = StubServer.start(18080)

    @After
    fun stop() = server.stop()

    private fun specialOffer(singleton: WalletComponents.SingletonComponentImpl) = SpecialOfferViewModel(
        singleton.mainRouter(),
        LotUrlRepository(singleton.profileServiceProvider.get() as ProfileService),
        singleton.activityMessenger(),
        singleton.tabsRouterProvider.get() as TabsRouter,
    )

    private fun idleUntilLoaded(viewModel: SpecialOfferViewModel): SpecialOfferState {
        val until = System.currentTimeMillis() + 10_000
        do {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        } while (viewModel.state.value!!.let { it.redirectUrl.isEmpty() && !it.isError } && System.currentTimeMillis() < until)
        return viewModel.state.value!!
    }

    @Test
    fun itHoldsTheAddressTheServerGives() {
        val singleton = TestGraph.app()
        TestGraph.signIn(singleton, StubWallet(server), "79005551011")

        val state = idleUntilLoaded(specialOffer(singleton))

        assertFalse(state.isError)
        assertTrue(state.redirectUrl, state.redirectUrl.startsWith("http://localhost:18080/frontend/lot?user="))
    }

    @Test
    fun anUnreachableServerGivesTheErrorStateAndTheGenericMessage() {
        val singleton = TestGraph.app()
        TestGraph.signIn(singleton, StubWallet(server), "79005551012")
        val messages = mutableListOf<String>()
        val messenger = singleton.activityMessenger()
        val scope = CoroutineScope(Dispatchers.Main)
        messenger.launchWhenCreated(scope) { messages += it }
        messenger.messageFlow.onEach { if (it is MessageState.ShownMessage) messages += it.title.orEmpty() }.launchIn(scope)
        server.stop()

        val state = idleUntilLoaded(specialOffer(singleton))

        assertTrue(state.isError)
        assertEquals("", state.redirectUrl)
        assertEquals(ErrorCode.UNKNOWN, state.errorCode)
        // No text of its own for this code: the generic error message is shown instead, once.
        assertEquals("", state.bottomErrorText)
        assertEquals(1, messages.size)
    }
}

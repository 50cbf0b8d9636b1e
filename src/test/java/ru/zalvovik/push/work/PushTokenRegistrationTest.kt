package ru.zalvovik.push.work

import com.huawei.hms.aaid.HmsInstanceId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.common.testing.launchApp
import ru.zalvovik.wallet.core.App
import ru.zalvovik.wallet.core.TestGraph
import stubs.server.StubServer

/**
 * Push token job, from the program's start on a device without Play services: when the session opens, the HMS token
 * reaches the server through the app's own background work (PushTokenDelegate, then RegisterPushWorker under WorkManager
 * asking the HUAWEI sender for the token).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PushTokenRegistrationTest {

    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer.start(18080)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun theHmsTokenIsRegisteredOnTheServerAtSessionStart() {
        val controller = launchApp()

        TestGraph.signIn(TestGraph.app(), StubWallet(server), PHONE)
        awaitMain { server.pushTokens(PHONE).isNotEmpty() }

        assertEquals(listOf(HmsInstanceId.getInstance(controller.get()).token), server.pushTokens(PHONE))
        controller.pause().stop().destroy()
        awaitMain(500) { false } // no frame of its screens stays scheduled for later Compose tests in this JVM
    }

    private companion object {
        const val PHONE = "79001234567"
    }
}

package ru.zalvovik.push.work

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.common.testing.launchApp
import ru.zalvovik.push.huawei.data.HuaweiMessagingService
import ru.zalvovik.wallet.core.App
import ru.zalvovik.wallet.core.TestGraph
import stubs.server.StubServer

/**
 * Push token job, from the program's start on a device without Play services: the token HMS hands the app reaches the
 * server through the app's own background work (RegisterPushWorker under WorkManager).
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
    fun aNewHmsTokenIsRegisteredOnTheServer() {
        val controller = launchApp()
        TestGraph.signIn(TestGraph.app(), StubWallet(server), PHONE)

        Robolectric.buildService(HuaweiMessagingService::class.java).create().get().onNewToken("hms-token-1")
        awaitMain { server.pushTokens(PHONE).isNotEmpty() }

        assertEquals(listOf("hms-token-1"), server.pushTokens(PHONE))
        controller.pause().stop().destroy()
    }

    private companion object {
        const val PHONE = "79001234567"
    }
}

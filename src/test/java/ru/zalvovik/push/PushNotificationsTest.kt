/*
 * Feeds two data messages through the Firebase messaging service entry point, then reads what the
 * shadow notification manager holds. Each message gets a newly built and created service that is
 * destroyed right after, so no instance state carries over from the first message to the second.
 */
package ru.zalvovik.push

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.zalvovik.common.testing.closeApp
import ru.zalvovik.common.testing.launchApp
import ru.zalvovik.push.google.data.GoogleMessagingService
import ru.zalvovik.wallet.core.App
import ru.zalvovik.wallet.core.TestGraph
import stubs.server.StubServer

/**
 * Push job: each message is drawn as its own notification, also when the device makes a new messaging service for it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PushNotificationsTest {
    private val server = StubServer.start(18080)

    @After
    fun stop() = server.stop()

    @Test
    fun twoMessagesThroughTwoServicesShowTwoNotifications() {
        TestGraph.app()
        val controller = launchApp()
        val app = RuntimeEnvironment.getApplication()
        // Granted before any message arrives, since posting notifications needs this runtime
        // permission on recent Android versions.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        listOf("Первое сообщение", "Второе сообщение").forEach { body ->
            val service = Robolectric.buildService(GoogleMessagingService::class.java).create()
            service.get().onMessageReceived(RemoteMessage.Builder("wallet").addData("title", "Кошелёк").addData("body", body).build())
            service.destroy()
        }
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .map { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() }
        // Compared as sets, so the order in which the notifications are listed does not matter.
        assertEquals(setOf("Первое сообщение", "Второе сообщение"), shown.toSet())
        controller.closeApp()
    }
}

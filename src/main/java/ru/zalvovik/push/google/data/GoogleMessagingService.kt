/*
 * Receives Firebase messages and tokens, passes each first to the Metrica push SDK, then converts
 * it to the app's PushMessage and forwards it to the injected PushHandler tagged as GOOGLE.
 */
package ru.zalvovik.push.google.data

import com.google.firebase.messaging.RemoteMessage
import com.yandex.metrica.push.firebase.MetricaMessagingService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.zalvovik.data.model.PushProvider
import ru.zalvovik.push.handler.PushHandler
import ru.zalvovik.push.model.Notification
import ru.zalvovik.push.model.PushMessage

@AndroidEntryPoint
class GoogleMessagingService : Hilt_GoogleMessagingService() {

    @Inject
    lateinit var handler: PushHandler

    private val provider = PushProvider.GOOGLE

    /**
     * The handler's subscriptions are disposed before the service itself is torn down.
     */
    override fun onDestroy() {
        handler.onDestroy()
        super.onDestroy()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        MetricaMessagingService().processPush(this, message)
        handler.onMessageReceived(provider, message.toPushMessage())
    }

    override fun onNewToken(token: String) {
        MetricaMessagingService().processToken(this, token)
        handler.onNewToken(provider, token)
    }

    /**
     * The data map passes through unchanged; notification is null for a message sent with data
     * only.
     */
    private fun RemoteMessage.toPushMessage() = PushMessage(
        notification = notification?.toPushNotification(),
        data = data
    )

    private fun RemoteMessage.Notification.toPushNotification() = Notification(
        title = title,
        body = body,
        imageUrl = imageUrl,
        link = link,
        clickAction = clickAction
    )
}

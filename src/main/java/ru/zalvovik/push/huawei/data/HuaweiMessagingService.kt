/*
 * Receives HMS push callbacks and forwards each to the injected handler, tagged with the HUAWEI
 * provider.
 */
package ru.zalvovik.push.huawei.data

import com.huawei.hms.push.RemoteMessage
import javax.inject.Inject
import ru.zalvovik.data.model.PushProvider
import ru.zalvovik.push.handler.PushHandler
import ru.zalvovik.push.model.PushMessage

/**
 * HMS counterpart of GoogleMessagingService: hands tokens and data messages to the push handler.
 */
class HuaweiMessagingService : Hilt_HuaweiMessagingService() {

    @Inject
    lateinit var handler: PushHandler

    private val provider = PushProvider.HUAWEI

    override fun onDestroy() {
        handler.onDestroy()
        super.onDestroy()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // The notification part is always null here, so NotificationDrawer's default shouldShow
        // returns false for these messages; only the data map reaches the handler.
        handler.onMessageReceived(provider, PushMessage(notification = null, data = message.dataOfMap))
    }

    override fun onNewToken(token: String) {
        handler.onNewToken(provider, token)
    }
}

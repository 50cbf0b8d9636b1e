/*
 * Handles tokens and messages arriving from a push service. A new token is stored, and the push
 * work is scheduled only if its provider is the one the repository currently selects. A message
 * may trigger a generic chat notification, is drawn with data fields taking precedence unless it
 * carries a "yamp" key, has its text scanned for a one-time code, and may ping a callback URL.
 * chatState is fed by a chat lifecycle stream and read on each message; disposables holds that
 * stream and every callback request until onDestroy.
 */
package ru.zalvovik.push.handler

import android.content.Context
import android.net.Uri
import androidx.core.net.toUri
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.zalvovik.chat.lifecycle.ChatEvent
import ru.zalvovik.chat.lifecycle.ChatLifecycle
import ru.zalvovik.data.model.PushProvider
import ru.zalvovik.data.storage.push.model.PushToken
import ru.zalvovik.features.otp.common.api.domain.OtpSmsSender
import ru.zalvovik.mobile.paymentsdk.ZalvovikPaymentSdk
import ru.zalvovik.push.R
import ru.zalvovik.push.domain.PushDomainRepository
import ru.zalvovik.push.drawer.NotificationDrawer
import ru.zalvovik.push.model.PushMessage
import ru.zalvovik.push.work.PushScheduler
import timber.log.Timber
import java.util.regex.Pattern

class PushMessageHandler(
    private val domain: PushDomainRepository,
    private val work: PushScheduler,
    private val drawer: NotificationDrawer,
    private val chatLifecycle: ChatLifecycle,
    private val otpInteractor: OtpSmsSender,
    private val context: Context,
) : PushHandler {

    private val disposables = CompositeDisposable()

    /**
     * Volatile because the Rx io thread writes it while message callbacks read it; it stays CLOSED
     * until the first event arrives.
     */
    @Volatile
    private var chatState: ChatEvent = ChatEvent.CLOSED

    init {
        chatLifecycle.observe()
            .subscribeOn(Schedulers.io())
            .subscribe(::updateChatState, ThrowableLogger(Timber.Forest)::invoke)
            .addTo(disposables)
    }

    override fun onNewToken(provider: PushProvider, token: String) {
        Timber.d("push: $provider onNewToken")
        // A fresh scope per token lets onNewToken return at once; onDestroy does not cancel it.
        CoroutineScope(Dispatchers.IO).launch {
            domain.storeToken(
                PushToken(
                    token,
                    provider
                )
            )
            if (domain.getPushProvider() == provider) {
                work.schedule(provider, token)
            }
        }
    }

    override fun onMessageReceived(provider: PushProvider, message: PushMessage) {
        Timber.d("push: $provider onMessageReceived")
        // For a "P.OM" or "P.OF" message without "yamp", drawer.show runs twice while chat is
        // CLOSED: once with the generic chat text and once with the message.
        if (message.data["type"] == "P.OM" || message.data["type"] == "P.OF") {
            when (chatState) {
                ChatEvent.CLOSED -> showChatNotification()
                ChatEvent.OPENED -> Unit
            }
        }
        if (!message.data.containsKey("yamp")) {
            drawer.show(fillNotification(message))

            extractOtp(message.notification?.body ?: message.data["body"])
        }
        if (message.data.containsKey("callbackUrl")) {
            // A key present with a null value sends an empty string; results and errors are
            // dropped.
            domain.sendCallback(message.data["callbackUrl"] ?: "")
                .subscribeOn(Schedulers.io())
                .subscribe(::discardUnit, ::discardError)
                .addTo(disposables)
        }
    }

    /**
     * The rebuilt notification is null when title or body is blank, so the drawer then gets a
     * message with only the data map.
     */
    private fun fillNotification(message: PushMessage): PushMessage {
        return PushMessage(
            notification = buildNotification(message),
            data = message.data
        )
    }

    override fun onDestroy() {
        disposables.dispose()
    }

    private fun extractOtp(string: String?) {
        string?.let { data ->
            otpInteractor.sendSmsTo(data)
            // A four-digit code found in the text is handed to the payment SDK
            runCatching {
                // find() takes the first four digits in a row, so "code 123456" yields "1234"; the
                // full text already went to sendSmsTo whether or not a match exists.
                val matcher = otpPattern.matcher(data)
                if (matcher.find()) {
                    matcher.group(0)?.let {
                        ZalvovikPaymentSdk.onOtpIntercepted(it)
                    }
                }
            }
        }
    }

    private fun buildNotification(message: PushMessage): ru.zalvovik.push.model.Notification? {
        // Data fields win: a data title "A" with a notification title "B" gives "A"; imageUrl
        // comes only from data and link only from the notification.
        val title: String? = message.data["title"] ?: message.notification?.title
        val body: String? = message.data["body"] ?: message.notification?.body
        val imageUrl: Uri? = message.data["imageUrl"]?.toUri()
        val link = message.notification?.link
        return if (!title.isNullOrBlank() && !body.isNullOrBlank()) {
            ru.zalvovik.push.model.Notification(
                title = title,
                body = body,
                imageUrl = imageUrl,
                link = link,
                clickAction = null
            )
        } else {
            null
        }
    }

    private fun showChatNotification() = drawer.show(
        PushMessage(
            notification = ru.zalvovik.push.model.Notification(
                title = context.getString(R.string.chat_notification_title),
                body = context.getString(R.string.chat_notification_message),
                imageUrl = null,
                link = null,
                clickAction = null
            ),
            data = emptyMap()
        )
    )

    private fun updateChatState(state: ChatEvent) {
        chatState = state
    }

    private fun discardUnit(value: Unit) {

    }

    private fun discardError(e: Throwable) {

    }

    private companion object {

        private val otpPattern: Pattern = Pattern.compile("(\\d\\d\\d\\d)")
    }
}

/*
 * Drives PushMessageHandler against hand-written fakes of its repository, scheduler, drawer and
 * OTP sender, and each fake records what it receives in this test's lists, latch and field. Token
 * tests call onNewToken and then wait on the latch, because the schedule call may come after
 * onNewToken returns. Message tests call onMessageReceived and read the drawer and OTP lists at
 * once. A real ChatLifecycle is passed in, so a test can emit chat events between messages. JUnit
 * makes a new instance for each test, so every list starts empty.
 */
package ru.zalvovik.push.handler

import androidx.work.ListenableWorker
import io.reactivex.Single
import java.lang.reflect.Proxy
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.zalvovik.chat.lifecycle.ChatEvent
import ru.zalvovik.chat.lifecycle.ChatLifecycle
import ru.zalvovik.data.model.PushProvider
import ru.zalvovik.data.storage.push.model.PushToken
import ru.zalvovik.features.otp.common.api.domain.OtpSmsSender
import ru.zalvovik.push.domain.PushDomainRepository
import ru.zalvovik.push.drawer.NotificationDrawer
import ru.zalvovik.push.model.Notification
import ru.zalvovik.push.model.PushMessage
import ru.zalvovik.push.work.PushScheduler

/**
 * Push job: a new token is stored and its upload scheduled; a message becomes a notification and
 * hands its text to the OTP reader.
 */
@RunWith(RobolectricTestRunner::class)
class PushMessageHandlerTest {

    /**
     * Every PushToken passed to storeToken, in call order. getPushToken returns the last one, so a
     * stored token can be read back through the repository.
     */
    private val stored = mutableListOf<PushToken>()
    /**
     * Counted down by the fake scheduler. A count of one means any schedule call releases a
     * waiting test.
     */
    private val scheduled = CountDownLatch(1)
    /**
     * Token given to the latest schedule call. It stays null if schedule is never called.
     */
    private var scheduledToken: String? = null
    private val shown = mutableListOf<PushMessage>()
    private val smsTexts = mutableListOf<String>()
    private val chat = ChatLifecycle()

    private val domain = object : PushDomainRepository {
        override fun getPushProvider() = PushProvider.GOOGLE
        override suspend fun getPushToken(): PushToken? = stored.lastOrNull()
        override suspend fun storeToken(token: PushToken) {
            stored += token
        }
        // These answer at once with success, because these tests only check storing, scheduling
        // and display.
        override fun sendCallback(url: String): Single<Unit> = Single.just(Unit)
        override suspend fun registerToken(token: PushToken): ListenableWorker.Result = ListenableWorker.Result.success()
    }

    private val work = object : PushScheduler {
        override fun schedule(pushTokenProvider: PushProvider, token: String?) {
            scheduledToken = token
            scheduled.countDown()
        }
    }

    private val drawer = object : NotificationDrawer {
        override fun show(message: PushMessage) {
            shown += message
        }
        override fun createChannel() = Unit
    }

    /**
     * A dynamic proxy stands in for OtpSmsSender. On a sendSmsTo call it records the first
     * argument as the SMS text, and every call returns null.
     */
    private val otp = Proxy.newProxyInstance(
        OtpSmsSender::class.java.classLoader,
        arrayOf(OtpSmsSender::class.java),
    ) { _, method, args ->
        if (method.name == "sendSmsTo") smsTexts += args[0] as String
        null
    } as OtpSmsSender

    /**
     * The handler holds the same fakes that the assertions read, with the Robolectric application
     * as its context.
     */
    private val handler = PushMessageHandler(domain, work, drawer, chat, otp, RuntimeEnvironment.getApplication())

    @Test
    fun newTokenIsStoredAndScheduledForTheCurrentProvider() {
        handler.onNewToken(PushProvider.GOOGLE, "token-1")

        // Waits up to five seconds for schedule. The token must then arrive tagged GOOGLE, the
        // provider the fake repository reports, and be stored exactly once.
        assertTrue(scheduled.await(5, TimeUnit.SECONDS))
        assertEquals("token-1", scheduledToken)
        assertEquals(PushToken("token-1", PushProvider.GOOGLE), stored.single())
    }

    @Test
    fun tokenOfAnotherProviderIsStoredButNotScheduled() {
        handler.onNewToken(PushProvider.HUAWEI, "token-2")

        // No countdown within 500 ms shows that schedule was not called for a HUAWEI token while
        // the repository reports GOOGLE.
        assertTrue(!scheduled.await(500, TimeUnit.MILLISECONDS))
        assertNull(scheduledToken)
    }

    @Test
    fun messageBecomesANotificationAndItsTextGoesToTheOtpReader() {
        handler.onMessageReceived(
            PushMessage(notification = null, data = mapOf("title" to "Code", "body" to "Your code 1234")),
        )

        // The message carries no notification object, only data. Its title and body keys are
        // expected on the notification of the shown message.
        val notification: Notification? = shown.single().notification
        assertEquals("Code", notification?.title)
        assertEquals("Your code 1234", notification?.body)
        // The body text, not the title, is what reaches sendSmsTo.
        assertEquals(listOf("Your code 1234"), smsTexts)
    }

    @Test
    fun appMetricaMessagesAreLeftToAppMetrica() {
        // A data map with a yamp key yields neither a notification nor an OTP text, even when it
        // has a body.
        handler.onMessageReceived(PushMessage(notification = null, data = mapOf("yamp" to "{}", "body" to "x")))

        assertTrue(shown.isEmpty())
        assertTrue(smsTexts.isEmpty())
    }

    @Test
    fun chatMessageIsShownOnlyWhileTheChatIsClosed() {
        // A P.OM message with an empty yamp value is shown while the chat is not open.
        handler.onMessageReceived(PushMessage(notification = null, data = mapOf("type" to "P.OM", "yamp" to "")))
        assertEquals(1, shown.size)

        chat.emit(ChatEvent.OPENED)
        // The 200 ms pause gives the OPENED event time to reach the handler before the second
        // message arrives.
        Thread.sleep(200)
        handler.onMessageReceived(PushMessage(notification = null, data = mapOf("type" to "P.OM", "yamp" to "")))
        // The count is unchanged, so the second P.OM message, received while the chat is open, was
        // not shown.
        assertEquals(1, shown.size)
    }

    /**
     * Lets tests call onMessageReceived without a provider. Every message then arrives as from
     * GOOGLE.
     */
    private fun PushMessageHandler.onMessageReceived(message: PushMessage) = onMessageReceived(PushProvider.GOOGLE, message)
}

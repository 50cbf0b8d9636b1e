package ru.zalvovik.features.notifications.impl.domain

import java.time.OffsetDateTime
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.data.storage.notificationhistory.NotificationHistoryStorage
import ru.zalvovik.features.notifications.impl.data.NotificationHistoryApi
import stubs.server.StubServer

/**
 * Notifications job ("new" badge): the check service reads the notification history from the
 * server and reports whether the newest one came after the last time the list was viewed.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationCheckServiceTest {
    private val server = StubServer.start(0)
    private val stub = StubWallet(server)
    private val storage = MemoryStorage()

    @After
    fun stop() = server.stop()

    @Test
    fun aRefillNotificationIsNewUntilTheListIsViewed() = runBlocking {
        val token = stub.signIn("79005550101")
        server.refill("79005550101", "150")
        val api = stub.retrofit(token).create(NotificationHistoryApi::class.java)

        // Nothing viewed yet: the newest notification counts as new.
        assertTrue(NotificationCheckService(storage, api).load().getOrThrow())
        // The check time is stored before the request (the throttle starts from it).
        assertNotNull(storage.checkTime)

        // Viewing the list stores the current time; the same notification is not new any more.
        // (A new wallet starts with the server's welcome notice, so the list holds two.)
        val items = NotificationHistoryLoader(storage, api).loadHistory().getOrThrow()
        assertEquals(2, items.size)
        assertFalse(NotificationCheckService(storage, api).load().getOrThrow())
    }

    @Test
    fun withoutSessionTheCheckFails() = runBlocking {
        val api = stub.retrofit().create(NotificationHistoryApi::class.java)
        val result = NotificationCheckService(storage, api).load()
        assertTrue(result.exceptionOrNull() is ApiException)
    }

    @Test
    fun onlyANoticeSentAfterTheLastViewIsNew() = runBlocking {
        val token = stub.signIn("79005550102")
        val api = stub.retrofit(token).create(NotificationHistoryApi::class.java)
        // The welcome notice was sent before the list was last viewed.
        storage.lastViewed = OffsetDateTime.now()
        assertFalse(NotificationCheckService(storage, api).load().getOrThrow())
        Thread.sleep(10)
        server.refill("79005550102", "10")
        assertTrue(NotificationCheckService(storage, api).load().getOrThrow())
    }

    @Test
    fun theListMarksOnlyANoticeSentAfterTheLastViewAsNew() = runBlocking {
        val token = stub.signIn("79005550103")
        val api = stub.retrofit(token).create(NotificationHistoryApi::class.java)
        storage.lastViewed = OffsetDateTime.now() // the welcome notice was seen
        Thread.sleep(10)
        server.refill("79005550103", "20")
        val items = NotificationHistoryLoader(storage, api).loadHistory().getOrThrow()
        assertEquals(listOf(true, false), items.map { it.isNew })
    }

    /** In-memory storage; the names follow A1's interface (getLastUpdated/saveLastUpdated = last view). */
    private class MemoryStorage : NotificationHistoryStorage {
        var lastViewed: OffsetDateTime? = null
        var checkTime: OffsetDateTime? = null
        override suspend fun clearNotifications(): OffsetDateTime? = checkTime
        override suspend fun deleteOlderThan(offsetDateTime: OffsetDateTime) { checkTime = offsetDateTime }
        override suspend fun getLastUpdated(): OffsetDateTime? = lastViewed
        override suspend fun getNotifications() = Unit
        override suspend fun saveLastUpdated(offsetDateTime: OffsetDateTime) { lastViewed = offsetDateTime }
    }
}

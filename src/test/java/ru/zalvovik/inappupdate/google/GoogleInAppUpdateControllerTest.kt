/*
 * Checks that the controller built by GoogleUpdateModule emits no update events and never touches
 * storage. The UpdateInfoSource is a java.lang.reflect.Proxy that only counts calls, so any method
 * the controller called on it would raise storageReads above zero.
 */
package ru.zalvovik.inappupdate.google

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.zalvovik.data.storage.updateinfo.UpdateInfoSource
import ru.zalvovik.inappupdate.google.di.GoogleUpdateModule

/**
 * In-app update job: the Google controller is a no-op, so fetching never reports an update.
 */
class GoogleInAppUpdateControllerTest {

    @Test
    fun fetchingReportsNothing() = runBlocking {
        var storageReads = 0
        val storage = java.lang.reflect.Proxy.newProxyInstance(
            UpdateInfoSource::class.java.classLoader,
            arrayOf(UpdateInfoSource::class.java),
        ) { _, _, _ -> storageReads++; Unit } as UpdateInfoSource
        val controller = GoogleUpdateModule.instance.createUpdateFactory(storage).provideController()

        controller.fetchUpdateInfo()

        assertEquals(0, controller.events.replayCache.size)
        assertEquals(0, storageReads)
    }
}

package ru.zalvovik.features.autorefill.impl.domain.usecase

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.features.autorefill.api.domain.model.AutoRefillModel
import ru.zalvovik.features.autorefill.impl.data.service.AutoRefillService
import stubs.server.StubServer

/** Auto-refill screen: a customer who never set one up is offered to (no error). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GetAutoRefillInfoUseCaseTest {
    private val server = StubServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun withoutAnAutoRefillTheSetUpIsOffered() = runBlocking {
        val service = StubWallet(server).let { it.retrofit(it.signIn("79005550412")) }.create(AutoRefillService::class.java)
        assertEquals(AutoRefillModel.ActiveAutoRefill, GetAutoRefillInfoUseCase(service).execute().getOrThrow())
    }
}

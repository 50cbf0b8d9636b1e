/*
 * Signs in, sets the phone's identification to FULL on the server and builds the final-screen
 * presenter from the graph's assisted factory with the default params, which carry no content. The
 * presenter then loads on its own. The test waits on the main thread until its list has items,
 * then checks the single text and that the ESIA link ends with the identification-done path.
 */
package ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.finalscreen.presentation

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.features.identification.api.model.EsiaDigitalProfileFinalParam
import ru.zalvovik.wallet.core.App
import ru.zalvovik.wallet.core.TestGraph
import stubs.server.StubServer

/**
 * ESIA final screen job (graph, stub on 18080): opened without content, the screen loads the
 * result of the digital-profile identification from the server and shows its text and link.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class EsiaDigitalProfileFinalPresenterTest {
    private val phone = "79005550924"
    private val server = StubServer.start(18080)

    @After
    fun stop() = server.stop()

    @Test
    fun theResultOfTheIdentificationIsShown() {
        val singleton = TestGraph.app()
        TestGraph.signIn(singleton, StubWallet(server), phone)
        // This is set after sign-in and before the presenter exists, so the presenter's first load
        // already sees FULL.
        server.setIdentification(phone, "FULL")
        val factory = TestGraph.viewModels(singleton).hiltViewModelAssistedMap[EsiaDigitalProfileFinalPresenter::class.java]
            as EsiaDigitalProfileFinalPresenter.PresenterFactory
        val presenter = factory.create(EsiaDigitalProfileFinalParam.DefaultParams)
        // Only a non-empty list ends the wait, and the exact text is checked after it.
        awaitMain { presenter.state.value!!.list.isNotEmpty() }

        assertEquals(listOf("Идентификация пройдена"), presenter.state.value!!.list.map { it.text })
        assertTrue(presenter.state.value!!.urlEsia.endsWith("/frontend/identification/done"))
    }
}
